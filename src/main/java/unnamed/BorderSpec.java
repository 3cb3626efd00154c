package unnamed;

/** A border: width in dp and its brush. */
public final class BorderSpec {
    public final float width;
    public final Brush brush;

    public BorderSpec(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }
}
