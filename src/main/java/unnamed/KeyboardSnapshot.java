package unnamed;

/** The keyboard's modifier state; snapshot() freezes it for one key event. */
public final class KeyboardSnapshot {
    public int metaState;

    public final KeyboardSnapshot snapshot() {
        KeyboardSnapshot copy = new KeyboardSnapshot();
        copy.metaState = metaState;
        return copy;
    }
}
