package unnamed;

/** Layout coordinates: parent, size (packed ints) and position conversions (packed floats). */
public interface LayoutCoordinateNode {
    LayoutCoordinateNode parentLayout();

    long sizeBits();

    FloatRect boundsOf(LayoutCoordinateNode child, boolean clip);

    long toRoot(long position);

    long toWindow(long position);
}
