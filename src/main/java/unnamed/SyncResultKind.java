package unnamed;

/** The words Native.sync and replaceOnlineCopy answer first. */
public enum SyncResultKind {
    OK, ERROR, LOGGED_OUT, NEEDS_PASSPHRASE, CONFLICT, REJECTED
}
