/*
 * A placeable with a fixed measured size whose placement calls do nothing and whose minimum
 * intrinsic width reads Integer.MIN_VALUE.
 */
package unnamed;

public final class PlaceableTask extends LayoutPlaceable {
    public final byte kind;

    public PlaceableTask(int width, int height, byte kind) {
        this.kind = kind;
        // Width sits in the high 32 bits and height in the low 32, so 3 by 5 packs to (3 << 32) |
        // 5; the mask stops a negative height from overwriting the width bits.
        setMeasuredSize((long) width << 32 | height & 0xffffffffL);
    }

    @Override
    public final int getMinIntrinsicWidth(LayoutKey constraints) {
        return Integer.MIN_VALUE;
    }

    @Override
    public final void placeAt(long position, float zIndex, Lambda2 perspective) {
    }

    private final void placeAnimated(long position, float zIndex, Lambda2 perspective) {
    }

    private final void placeSlide(long position, float zIndex, Lambda2 perspective) {
    }

    private final void placeStatic(long position, float zIndex, Lambda2 perspective) {
    }
}
