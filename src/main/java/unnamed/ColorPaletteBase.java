package unnamed;

/** A colour scheme under its short name: w is its error colour. */
public abstract class ColorPaletteBase {
    public final long w;

    protected ColorPaletteBase(long w) {
        this.w = w;
    }
}
