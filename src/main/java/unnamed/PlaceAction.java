package unnamed;

/** Places one placeable at the top start corner (IntrinsicSizeModifier; kind 3). */
public final class PlaceAction implements Lambda2 {
    public final LayoutPlaceable placeable;
    public final byte kind;

    public PlaceAction(LayoutPlaceable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placement) {
        Placement.placeRelative((Placement) placement, placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
