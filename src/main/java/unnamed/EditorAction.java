package unnamed;

/** The entry screen's save buttons: kind 0 replaces the entry of the same name, kind 1 saves. */
public final class EditorAction implements Action {
    public final EntryEditor editor;
    public final Lambda2 onSaved;
    public final byte kind;

    public EditorAction(EntryEditor editor, Lambda2 onSaved, byte kind) {
        this.editor = editor;
        this.onSaved = onSaved;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        editor.save((Lambda2) onSaved, kind == 0);
        return UnitObject.INSTANCE;
    }
}
