package unnamed;

/** A leaf child of a SourceInfo. */
public class SourceEntry {
}
