package unnamed;

/**
 * Places measured children; the placing itself is the implementer's. relative mirrors x in a
 * right-to-left layout; a layer block, when given, draws the child in its own layer.
 */
public abstract class PlaceScope {
    public abstract int roundToPx(float dp);

    public abstract void placeItem(PlaceableItem item, int x, int y, boolean relative, Object layerBlock);

    public static void place(PlaceScope scope, PlaceableItem item, int x, int y) {
        scope.placeItem(item, x, y, false, null);
    }

    public static void placeRelative(PlaceScope scope, PlaceableItem item, int x, int y) {
        scope.placeItem(item, x, y, true, null);
    }

    public static void placeWithLayer(PlaceScope scope, PlaceableItem item, Object layerBlock) {
        scope.placeItem(item, 0, 0, false, layerBlock);
    }

    /** offset packs x in the high and y in the low 32 bits. */
    public static void placeAtOffset(PlaceScope scope, PlaceableItem item, long offset) {
        scope.placeItem(item, (int) (offset >> 32), (int) offset, false, null);
    }
}
