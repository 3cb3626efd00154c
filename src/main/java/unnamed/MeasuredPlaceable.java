package unnamed;

/** The placeable under its short names: e and f are width and height. */
public abstract class MeasuredPlaceable extends LayoutPlaceable {
    public int e;
    public int f;
}
