package unnamed;

public interface LayoutDensity {
    /** Only ever passed as the (empty) alignment-line map, which the measure bridge does not read. */
    Placement INSTANCE = null;
}
