package unnamed;

/** The change-password form's field setter: kind 4 sets the new password. */
public final class EntryAction implements Lambda2 {
    public final PasswordFormViewModel entry;
    public final byte kind;

    public EntryAction(PasswordFormViewModel entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        entry.generatedPassword.setValue(text);
        return UnitObject.INSTANCE;
    }
}
