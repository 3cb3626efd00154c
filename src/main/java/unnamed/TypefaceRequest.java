/*
 * Identifies a typeface by family, weight, style and synthesis, so equal requests map to one cache
 * entry.
 */
package unnamed;

import java.util.Objects;

/** A TypefaceLoader cache key. */
public final class TypefaceRequest {
    public final FontFamilySpec fontFamily;
    public final FontWeightValue fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;

    public TypefaceRequest(FontFamilySpec fontFamily, FontWeightValue fontWeight, int fontStyle, int fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest that = (TypefaceRequest) other;
        // Weights compare by their weight value, not by the weight objects, so two distinct weight
        // objects with equal weight match; a null fontWeight throws NullPointerException here.
        return Objects.equals(fontFamily, that.fontFamily) && fontWeight.weight == that.fontWeight.weight
                && fontStyle == that.fontStyle && fontSynthesis == that.fontSynthesis;
    }

    @Override
    public int hashCode() {
        // Hashes the same four values equals compares, using the weight value rather than the
        // weight object, so equal requests get equal hashes.
        return Objects.hash(fontFamily, fontWeight.weight, fontStyle, fontSynthesis);
    }
}
