package unnamed;

/** The density a layout node is given from its composition locals. */
public interface NodeDensity {
}
