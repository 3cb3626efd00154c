/*
 * Places its single child at (0, 0) with placeRelative.
 */
package unnamed;

/** Places the one placeable at the top start corner. */
public final class SinglePlacement implements Lambda2 {
    public final Placeable placeable;
    public final byte kind;

    public SinglePlacement(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placement) {
        // placeRelative mirrors x in right-to-left layouts, so (0, 0) is the start corner. Returns
        // Unit.
        Placement.placeRelative((Placement) placement, placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
