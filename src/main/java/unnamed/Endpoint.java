package unnamed;

/** A colour space, one end of a Mapping. */
public abstract class Endpoint {
}
