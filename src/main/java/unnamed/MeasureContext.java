package unnamed;

/** What a measure pass was given. */
public final class MeasureContext {
    public long constraints;
}
