package unnamed;

/** A measured child: its size, and the offset its content keeps from where it is placed. */
public abstract class LayoutPlaceable {
    public int width;
    public int height;
    public long positionOffset;

    public abstract void placeAt(long position, float zIndex, Lambda2 layerBlock);

    public final void setMeasuredSize(long size) {
        // width in the high 32 bits, height in the low
        this.width = (int) (size >> 32);
        this.height = (int) size;
    }

    public int getMinIntrinsicWidth(LayoutKey constraints) {
        return 0;
    }
}
