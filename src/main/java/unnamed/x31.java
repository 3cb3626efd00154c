package unnamed;

/** The placement scope under its short name; the statics are Placement's. */
public abstract class x31 extends Placement {

    public static void k(Placement placement, LayoutPlaceable placeable, int x, int y) {
        placeRelative(placement, placeable, x, y);
    }

    public static void l(Placement placement, LayoutPlaceable placeable, int x, int y) {
        placeAt(placement, placeable, x, y);
    }

    public static void i(Placement placement, LayoutPlaceable placeable, int x, int y) {
        placeRelativeWithLayer(placement, placeable, x, y);
    }
}
