package unnamed;

/** kotlin's until range, whose iterator ServiceFactory reads by its hasNext field. */
public final class IntSpan extends kotlin.ranges.IntProgression {
    public IntSpan(int start, int endExclusive) {
        super(start, endExclusive - 1, 1);
    }

    @Override
    public IntSpanIterator iterator() {
        return new IntSpanIterator(getFirst(), getLast());
    }
}
