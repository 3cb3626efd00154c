package unnamed;

import android.graphics.Typeface;

/** A loaded typeface; a platform typeface never changes, so it may be cached. */
public final class TypefaceResult {
    public final Typeface typeface;
    public final boolean cacheable = true;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
    }
}
