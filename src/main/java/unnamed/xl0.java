package unnamed;

/** A lifecycle state; the first commit's copies compare only with INITIALIZED. */
public enum xl0 {
    INITIALIZED
}
