package unnamed;

/** Places a scroll node's content moved back by the scroll position, clamped to 0..range. */
public final class a81 implements PlacementBlock {
    public final int range;
    public final OrientedSizeNode node;
    public final y31 placeable;

    public a81(byte kind, int range, OrientedSizeNode node, y31 placeable) {
        this.range = range;
        this.node = node;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        int offset = -Math.max(0, Math.min(node.state.a.g(), range));
        x31.i((Placement) scope, placeable, node.vertical ? 0 : offset, node.vertical ? offset : 0);
        return kotlin.Unit.INSTANCE;
    }
}
