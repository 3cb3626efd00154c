package unnamed;

import android.graphics.Typeface;

/**
 * Platform calls that differ by API level. Kind 17 is the API 28 typeface loader, 16 the older
 * one; GestureExclusionHelper is the API 29 gesture one.
 */
public class PlatformHelper {
    public final byte kind;

    public PlatformHelper(byte kind) {
        this.kind = kind;
    }

    /** Below API 29 there are no system gesture exclusion rects. */
    public void setExclusionRects(GestureHostView view, int width, int height) {
    }

    /** Style 1 is italic. A null name is the default family. */
    public static Typeface createTypeface(String familyName, FontWeightValue weight, int style) {
        Typeface base = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        return Typeface.create(base, weight.weight, style == 1);
    }

    /** Before API 28 only bold (weight 600 and up) and italic can be asked for. */
    public static Typeface createTypefaceCompat(String familyName, FontWeightValue weight, int style) {
        int flags = (weight.weight >= 600 ? Typeface.BOLD : 0) | (style == 1 ? Typeface.ITALIC : 0);
        return familyName == null ? Typeface.defaultFromStyle(flags) : Typeface.create(familyName, flags);
    }

    public final Typeface createNamedTypeface(NamedFontFamilySpec family, FontWeightValue weight, int style) {
        return kind == 17 ? createTypeface(family.name, weight, style) : createTypefaceCompat(family.name, weight, style);
    }
}
