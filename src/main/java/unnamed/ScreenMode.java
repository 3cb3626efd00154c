package unnamed;

/** What the credential screen is for: pick an entry, save a login, or unlock to answer a request. */
public enum ScreenMode {
    PICK,
    SAVE,
    UNLOCK
}
