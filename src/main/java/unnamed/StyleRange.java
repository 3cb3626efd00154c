package unnamed;

/** A style range of an annotated-string builder; the end is unset (MIN_VALUE) until the style is popped. */
public final class StyleRange {
    public final SpanStyle item;
    public final int start;
    public int end;
    public final String tag;

    /** Mask bit 4 leaves the end unset, bit 8 the tag empty. */
    public StyleRange(SpanStyle item, int start, int end, int defaults) {
        this.item = item;
        this.start = start;
        this.end = (defaults & 4) != 0 ? Integer.MIN_VALUE : end;
        this.tag = (defaults & 8) != 0 ? "" : null;
    }
}
