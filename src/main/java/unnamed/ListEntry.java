/*
 * Entry in a shared sibling list, tracking start coordinates, anchors, scroll axes and their
 * previous values.
 */
package unnamed;

import java.util.ArrayList;

public final class ListEntry implements Availability {
    public final int index;
    public final ArrayList siblings;
    public Float startX;
    public Float startY;
    public AnchorPoint startAnchor;
    public AnchorPoint endAnchor;
    // The names ActionTask reads and records the scroll axes under; id is index.
    public final int id;
    public ScrollAxis horizontalAxis;
    public ScrollAxis verticalAxis;
    public Float previousHorizontal;
    public Float previousVertical;

    public ListEntry(int index, ArrayList siblings) {
        this.index = index;
        this.id = index;
        this.siblings = siblings;
        this.startX = null;
        this.startY = null;
        this.startAnchor = null;
        this.endAnchor = null;
    }

    @Override
    public final boolean isAvailable() {
        // True only while the sibling list still holds this object; equals is not overridden, so
        // contains matches by identity.
        return this.siblings.contains(this);
    }
}
