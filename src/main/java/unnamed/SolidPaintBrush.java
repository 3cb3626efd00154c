package unnamed;

/** One colour (packed, as Color's value). */
public final class SolidPaintBrush extends PaintBrush {
    public final long color;

    public SolidPaintBrush(long color) {
        this.color = color;
    }
}
