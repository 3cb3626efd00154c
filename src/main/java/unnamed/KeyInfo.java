package unnamed;

/** The field's value and the modifier keys held, as the key handler last saw them. */
public final class KeyInfo {
    public final TextValue key;
    public final int modifiers;

    public KeyInfo(TextValue key, int modifiers) {
        this.key = key;
        this.modifiers = modifiers;
    }

    /** copy; the mask bits keep this instance's values. */
    public static KeyInfo copy(KeyInfo info, TextValue key, int modifiers, int mask) {
        return new KeyInfo((mask & 1) != 0 ? info.key : key, (mask & 2) != 0 ? info.modifiers : modifiers);
    }
}
