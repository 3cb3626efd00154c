package unnamed;

/** What the autofill form is for: pick an entry, save a typed login, create a login, change a password. */
public enum FormMode {
    PICK,
    SAVE,
    CREATE,
    CHANGE
}
