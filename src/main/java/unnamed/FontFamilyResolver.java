package unnamed;

/** Turns a font family, weight and style into a typeface (TypefaceLoader). */
public interface FontFamilyResolver {
}
