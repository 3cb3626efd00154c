package unnamed;

/** A scroll range: the current value and the maximum, both read when asked. */
public final class ScrollAxisRange {
    public final ScrollRangeReader value;
    public final ScrollRangeReader maxValue;

    public ScrollAxisRange(ScrollRangeReader value, ScrollRangeReader maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }
}
