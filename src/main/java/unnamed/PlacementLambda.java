package unnamed;

/** Places a child measured pad px larger on each side back by pad: kind 1 horizontally, 0 vertically. */
public final class PlacementLambda implements Lambda2 {
    public final Placeable placeable;
    public final int pad;
    public final byte kind;

    public PlacementLambda(Placeable placeable, int pad, byte kind) {
        this.placeable = placeable;
        this.pad = pad;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placement) {
        Placement.placeRelative((Placement) placement, placeable, kind == 1 ? -pad : 0, kind == 1 ? 0 : -pad);
        return kotlin.Unit.INSTANCE;
    }
}
