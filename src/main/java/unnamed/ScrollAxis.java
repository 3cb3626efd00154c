package unnamed;

/**
 * A scrollable axis: its orientation (Horizontal 1, Vertical 2) and, for a node's scroll range,
 * the current value.
 */
public final class ScrollAxis {
    public static final ScrollAxis Horizontal = new ScrollAxis(1, null);
    public static final ScrollAxis Vertical = new ScrollAxis(2, null);

    public final int axis;
    public final Action value;

    public ScrollAxis(int axis, Action value) {
        this.axis = axis;
        this.value = value;
    }
}
