package unnamed;

/** The coordinates of a lookahead delegate: its measured size and its offset from other layers. */
public final class LookaheadDelegateImpl implements LookaheadScope {
    public final LookaheadDelegate delegate;

    public LookaheadDelegateImpl(LookaheadDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public long getPackedSize() {
        MeasureResult result = delegate.getMeasureResult();
        return (long) result.getWidth() << 32 | result.getHeight() & 0xffffffffL;
    }

    @Override
    public long lookupInterpolation(LookaheadScope source, long position) {
        long from = rootOffset(((LookaheadDelegateImpl) source).delegate);
        long to = rootOffset(delegate);
        // to is subtracted by adding its negated halves
        long negated = (long) -(int) (to >> 32) << 32 | -(int) to & 0xffffffffL;
        return TimeUtils.addOffsets(TimeUtils.addOffsets(position, from), negated);
    }

    /** The sum of the positions from this layer up to the outermost one. */
    private static long rootOffset(LookaheadDelegate layer) {
        long offset = 0;
        while (layer != null) {
            offset = TimeUtils.addOffsets(offset, layer.position);
            LayoutNodeWrapper upstream = layer.wrapper.upstream;
            layer = upstream == null ? null : upstream.getLookaheadDelegate();
        }
        return offset;
    }
}
