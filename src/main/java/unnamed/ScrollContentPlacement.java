/*
 * Shifts a scroll node's content so the visible part follows the scroll position. The shift is
 * clamped to 0..range and applied on the axis the node's orientation selects.
 */
package unnamed;

/** Places a scroll node's content moved back by the scroll position, clamped to 0..range. */
public final class ScrollContentPlacement implements Lambda2 {
    /**
     * The largest shift allowed, in pixels.
     */
    public final int range;
    /**
     * Supplies the current scroll value and whether the content scrolls vertically.
     */
    public final OrientedSizeNode node;
    public final MeasuredPlaceable placeable;

    public ScrollContentPlacement(byte kind, int range, OrientedSizeNode node, MeasuredPlaceable placeable) {
        this.range = range;
        this.node = node;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        // Clamps the position into 0..range, then negates it so the content moves back. For
        // example, a value of 150 with range 100 gives -100, and a value of -5 gives 0.
        int offset = -Math.max(0, Math.min(node.state.value.getIntValue(), range));
        // A vertical node shifts only y and a horizontal node shifts only x; the other coordinate
        // stays 0.
        Placement.placeRelativeWithLayer((Placement) scope, placeable, node.vertical ? 0 : offset, node.vertical ? offset : 0);
        return kotlin.Unit.INSTANCE;
    }
}
