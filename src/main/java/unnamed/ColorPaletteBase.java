package unnamed;

/** A colour scheme under its short name: w is its error colour. */
public abstract class ColorPaletteBase {
    public final long error;

    protected ColorPaletteBase(long w) {
        this.error = w;
    }
}
