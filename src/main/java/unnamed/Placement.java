/*
 * Places child placeables for a layout that knows its own direction and width. Every helper first
 * copies layerEnabled to the child through applyLayer, then calls placeAt with the requested
 * position added to the child's positionOffset and a zIndex of 0. The relative helpers mirror x
 * for a non-left-to-right direction once the width is known, and the layer helpers pass a layer
 * block where the others pass null.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class Placement implements LayoutDensity {
    /**
     * Read at each placement call, so it must be set before the children are placed for them to
     * receive it.
     */
    public boolean layerEnabled;

    public static void placeAt(Placement placement, LayoutPlaceable placeable, int x, int y) {
        placement.applyLayer(placeable);
        // x goes in the high 32 bits and y in the low 32; the mask keeps a negative y from
        // sign-extending over x.
        placeable.placeAt(TimeUtils.addOffsets((long) x << 32 | y & 0xffffffffL, placeable.positionOffset), 0.0f, null);
    }

    public static void placeAtOffset(Placement placement, LayoutPlaceable placeable, long offset) {
        placement.applyLayer(placeable);
        placeable.placeAt(TimeUtils.addOffsets(offset, placeable.positionOffset), 0.0f, null);
    }

    public final void applyLayer(LayoutPlaceable placeable) {
        if (placeable instanceof BooleanListener) {
            ((BooleanListener) placeable).setLayerEnabled(this.layerEnabled);
        }
    }

    public static void placeRelativeWithLayer(Placement placement, LayoutPlaceable placeable, int x, int y) {
        // The default layer block, passed to placeAt in both the mirrored and the plain path.
        LayerBlock layerBlock = PlacementDefaults.DEFAULT_LAYER;
        long packedCoordinates = (long) x << 32 | y & 0xffffffffL;
        // Right-to-left layouts mirror the x position inside the parent's width.
        if (placement.getLayoutDirection() != LayoutDirection.Ltr && placement.getWidth() != 0) {
            // Mirrored x is the parent width minus the child width minus x: width 100, child 30
            // and x 10 give 60, while y is kept. A width of 0 skips mirroring and leaves x as
            // given.
            long mirrored = (long) (placement.getWidth() - placeable.width - (int) (packedCoordinates >> 32)) << 32
                    | (int) (packedCoordinates & 0xffffffffL) & 0xffffffffL;
            placement.applyLayer(placeable);
            placeable.placeAt(TimeUtils.addOffsets(mirrored, placeable.positionOffset), 0.0f, layerBlock);
            return;
        }
        placement.applyLayer(placeable);
        placeable.placeAt(TimeUtils.addOffsets(packedCoordinates, placeable.positionOffset), 0.0f, layerBlock);
    }

    public static void placeRelative(Placement placement, LayoutPlaceable placeable, int x, int y) {
        long packedCoordinates = (long) x << 32 | y & 0xffffffffL;
        // Right-to-left layouts mirror the x position inside the parent's width.
        if (placement.getLayoutDirection() != LayoutDirection.Ltr && placement.getWidth() != 0) {
            long mirrored = (long) (placement.getWidth() - placeable.width - (int) (packedCoordinates >> 32)) << 32
                    | (int) (packedCoordinates & 0xffffffffL) & 0xffffffffL;
            placement.applyLayer(placeable);
            placeable.placeAt(TimeUtils.addOffsets(mirrored, placeable.positionOffset), 0.0f, null);
            return;
        }
        placement.applyLayer(placeable);
        placeable.placeAt(TimeUtils.addOffsets(packedCoordinates, placeable.positionOffset), 0.0f, null);
    }

    public static void placeWithLayer(Placement placement, LayoutPlaceable placeable, Lambda2 placementBlock) {
        placement.applyLayer(placeable);
        // With offset 0 the child lands at its own positionOffset.
        placeable.placeAt(TimeUtils.addOffsets(0L, placeable.positionOffset), 0.0f, placementBlock);
    }

    /**
     * Returns NaN for every line unless a subclass overrides it.
     */
    public float getAlignmentLine(AlignmentMarker alignmentLine) {
        return Float.NaN;
    }

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getWidth();
}
