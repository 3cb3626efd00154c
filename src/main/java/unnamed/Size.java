package unnamed;

/** UnsetMeasurement's reading: no colour (Color.Unspecified's packed value). */
public final class Size {
    public static final int NO_OP = 0;
    public static final long DefaultFlags = Defaults.UNSPECIFIED;

    private Size() {
    }
}
