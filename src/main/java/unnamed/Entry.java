package unnamed;

/** A key the coordinator tracks. */
public interface Entry {
    /** Disposes a value kept for this key that no one took up. */
    void disposeUnused(EntryState value);
}
