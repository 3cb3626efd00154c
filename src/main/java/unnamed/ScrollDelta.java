package unnamed;

/** A scroll by offset (packed floats); reverse flips its direction. */
public final class ScrollDelta {
    public long offset;
    public boolean reverse;
}
