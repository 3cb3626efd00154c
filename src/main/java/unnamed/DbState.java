package unnamed;

/** Whether a password field takes a new password, the current one, or is not known yet. */
public enum DbState {
    NEW,
    CURRENT,
    UNKNOWN
}
