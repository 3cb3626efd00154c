package unnamed;

/**
 * The save form of a login as the entry screen reads it (the name typed, its error, the name found
 * taken, the form's message and the saved names): the autofill form's states, or the main app's
 * editor states on the view model.
 */
public final class EntryEditor {
    public final PasswordFormViewModel form;
    public final VaultViewModel vault;
    public final MutableState name;
    public final MutableState nameError;
    public final MutableState username;
    public final MutableState password;
    public final MutableState existingName;
    public final MutableState message;
    public final MutableState savedEntries;
    public final MutableState saving;

    public EntryEditor(PasswordFormViewModel form) {
        this.form = form;
        this.vault = null;
        this.name = form.siteName;
        this.nameError = form.nameError;
        this.username = form.username;
        this.password = form.generatedPassword;
        this.existingName = form.pendingAction;
        this.message = form.generalError;
        this.savedEntries = form.existingNames;
        this.saving = form.busy;
    }

    public EntryEditor(VaultViewModel vault) {
        this.form = null;
        this.vault = vault;
        this.name = vault.entryName;
        this.nameError = vault.entryNameError;
        this.username = vault.entryUsername;
        this.password = vault.entryPassword;
        this.existingName = vault.entryNameTaken;
        this.message = vault.entryMessage;
        this.savedEntries = vault.resultList;
        this.saving = vault.savingFlag;
    }

    public final String getPassword() {
        return (String) password.getValue();
    }

    public final boolean isSaving() {
        return ((Boolean) saving.getValue()).booleanValue();
    }

    public final void editName(String text) {
        name.setValue(text);
    }

    /** Saves the form; replace keeps the entry of the same name and replaces its username and password. */
    public final void save(Lambda2 onSaved, boolean replace) {
        if (form != null) {
            form.save(onSaved, replace);
        } else {
            vault.saveEntry(replace);
        }
    }
}
