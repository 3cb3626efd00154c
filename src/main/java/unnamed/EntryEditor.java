package unnamed;

/**
 * The save form of a login as the entry screen reads it: the autofill form's states under the
 * editor's names (the name typed, its error, the name found taken, the form's message and the
 * saved names).
 */
public final class EntryEditor {
    public final PasswordFormViewModel form;
    public final MutableState name;
    public final MutableState nameError;
    public final MutableState username;
    public final MutableState existingName;
    public final MutableState message;
    public final MutableState savedEntries;

    public EntryEditor(PasswordFormViewModel form) {
        this.form = form;
        this.name = form.siteName;
        this.nameError = form.nameError;
        this.username = form.username;
        this.existingName = form.pendingAction;
        this.message = form.generalError;
        this.savedEntries = form.existingNames;
    }

    public final String getPassword() {
        return form.getGeneratedPassword();
    }

    public final boolean isSaving() {
        return form.getBusy();
    }

    public final void editName(String text) {
        name.setValue(text);
    }
}
