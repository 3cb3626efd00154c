package unnamed;

/** The empty control group of a scatter map: one group of all-empty bytes, then the sentinel. */
public abstract class ScatterDefaults {
    public static final long[] EMPTY_GROUP = {-9187201950435737345L, -1L};
}
