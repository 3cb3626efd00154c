package unnamed;

/** The placeable under its short names: e and f are width and height. */
public abstract class y31 extends LayoutPlaceable {
    public int e;
    public int f;
}
