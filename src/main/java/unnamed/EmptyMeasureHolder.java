package unnamed;

public final class EmptyMeasureHolder {
    /** A measure scope with no real scope behind it. */
    public static final MeasureScope INSTANCE = new MeasureScope();
}
