package unnamed;

/** The words the native library answers to entry writes; its answers are these names. */
public enum UpdateResult {
    OK, EXISTS, MISSING, CONFLICT, LOCKED, INVALID, READ_ERROR, WRITE_ERROR, TOO_NEW, CLOCK
}
