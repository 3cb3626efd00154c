package unnamed;

/** A resolved font: its typeface. */
public class ResolvedFont {
    public final Object typeface;

    public ResolvedFont(Object typeface) {
        this.typeface = typeface;
    }
}
