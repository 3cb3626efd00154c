package unnamed;

/** A long operation the overlay shows while it runs. */
public enum OperationKind {
    DOWNLOADING
}
