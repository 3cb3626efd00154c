package unnamed;

/** Reads a scroll node's position (kind 0) or its maximum (kind 1) as a float. */
public final class ScrollRangeReader implements kotlin.jvm.functions.Function0 {
    public final OrientedSizeNode node;
    public final byte kind;

    public ScrollRangeReader(OrientedSizeNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (float) (kind == 0 ? node.state.value.getIntValue() : node.state.maxValue.getIntValue());
    }
}
