package unnamed;

/** The native status words of unlock and createDatabase, in AccountLoginJob's ordinal order. */
public enum UnlockKind {
    OK,
    MISSING,
    EXISTS,
    WRONG,
    READ_ERROR,
    CREATE_ERROR,
    CANCELLED,
    TOO_NEW,
    NO_MEMORY,
    CLOCK
}
