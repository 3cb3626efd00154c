package unnamed;

/** The entry screen's field setters: kind 1 the username, kind 2 the password. */
public final class EditorCallback implements Lambda2 {
    public final EntryEditor editor;
    public final byte kind;

    public EditorCallback(EntryEditor editor, byte kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        (kind == 1 ? editor.username : editor.password).setValue(text);
        return UnitObject.INSTANCE;
    }
}
