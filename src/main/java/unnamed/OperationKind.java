package unnamed;

/** A long operation the overlay shows while it runs (CredentialPhase's online two). */
public enum OperationKind {
    LOGGING_IN,
    DOWNLOADING
}
