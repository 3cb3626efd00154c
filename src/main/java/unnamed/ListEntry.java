package unnamed;

import java.util.ArrayList;

public final class ListEntry implements Availability {
    public final int index;
    public final ArrayList siblings;
    public Float startX;
    public Float startY;
    public AnchorPoint startAnchor;
    public AnchorPoint endAnchor;

    public ListEntry(int index, ArrayList siblings) {
        this.index = index;
        this.siblings = siblings;
        // Positions and anchors start unset (null).
        this.startX = null;
        this.startY = null;
        this.startAnchor = null;
        this.endAnchor = null;
    }

    @Override
    public final boolean isAvailable() {
        // Available only while this entry is in siblings. equals is not overridden, so contains
        // matches this instance only.
        return this.siblings.contains(this);
    }
}
