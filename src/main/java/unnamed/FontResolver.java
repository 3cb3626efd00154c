/*
 * Resolves a font family, weight, style and synthesis setting to a ResolvedFont.
 */
package unnamed;

public interface FontResolver {
    ResolvedFont resolve(FontFamilyRef family, FontWeightValue weight, int style, int synthesis);
}
