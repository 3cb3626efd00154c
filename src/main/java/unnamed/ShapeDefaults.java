package unnamed;

public abstract class ShapeDefaults {
    public static final CornerShape defaultShape;

    static {
        // One 50 percent corner is shared by all four corners.
        PercentCorner corner = new PercentCorner(50.0F);
        defaultShape = new CornerShape(corner, corner, corner, corner);
    }

    /**
     * The same fixed size is used on all four corners.
     */
    public static final CornerShape createRounded(float size) {
        FixedCorner corner = new FixedCorner(size);
        return new CornerShape(corner, corner, corner, corner);
    }
}
