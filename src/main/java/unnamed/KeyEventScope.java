package unnamed;

/** What a shortcut may change while it runs: the field value (key) and the modifier state. */
public final class KeyEventScope {
    public final KeyInfo info;
    public final Focus focus;
    public final KeyboardSnapshot keyboard;
    public final PendingKeyState pending;
    public TextValue key;
    public int modifierState;

    public KeyEventScope(KeyInfo info, Focus focus, KeyboardSnapshot keyboard, PendingKeyState pending) {
        this.info = info;
        this.focus = focus;
        this.keyboard = keyboard;
        this.pending = pending;
        this.key = info.key;
        this.modifierState = info.modifiers;
    }
}
