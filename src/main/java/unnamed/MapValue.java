package unnamed;

/** What the persistent map stores; any other object is never in it. */
public interface MapValue {
}
