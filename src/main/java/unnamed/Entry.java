package unnamed;

/** A key the coordinator tracks. */
public interface Entry {
}
