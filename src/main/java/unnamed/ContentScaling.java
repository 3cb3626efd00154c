package unnamed;

/** A content scale: the scale (packed as two floats) that fits a source size into a destination size. */
public interface ContentScaling {
    long maxSize(long source, long destination);
}
