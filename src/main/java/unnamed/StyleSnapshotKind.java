package unnamed;

/** The kind a StyleSnapshot carries; compared by identity. */
public final class StyleSnapshotKind {
}
