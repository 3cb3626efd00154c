/*
 * Static helpers that forward to Android framework calls for bitmap creation, autofill importance,
 * text auto-sizing, font variation settings and cursor-anchor editor bounds, each taking a wrapper
 * type or a framework object from the caller.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.view.autofill.AutofillId;

public abstract class CompatHelper {
    public static Bitmap createBitmap(int i, int i2, Bitmap.Config config, ColorSpace colorSpace) {
        // Passes no DisplayMetrics and marks the bitmap as having alpha, using the given colour
        // space.
        Bitmap createBitmap = Bitmap.createBitmap(null, i, i2, config, true, colorSpace);
        return createBitmap;
    }

    public static void setImportantForAutofill(StateFactory stateFactory) {
        stateFactory.setImportantForAutofill(1);
    }

    public static void setAutoSizeTextUniform(StyledTextView textView, int i, int i2, int i3) {
        // The three ints are the minimum size, maximum size and step granularity. Unit 0 is
        // TypedValue.COMPLEX_UNIT_PX, so all three are in pixels.
        textView.setAutoSizeTextTypeUniformWithConfiguration(i, i2, i3, 0);
    }

    public static void setFontVariationSettings(StyledTextView textView, String str) {
        textView.setFontVariationSettings(str);
    }

    public static void setAutoSizeTextPresetSizes(StyledTextView textView, int[] presetSizes) {
        // The preset sizes are read in pixels (unit 0).
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, 0);
    }

    public static void checkAutofillId(Object obj) {
        // The cast throws ClassCastException for any non-null object that is not an AutofillId. A
        // null passes.
        AutofillId id = (AutofillId) obj;
    }

    public static void setImportantForAutofill(android.view.View view) {
        view.setImportantForAutofill(android.view.View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    /** API 33: the editor's bounds, also taken as its handwriting bounds. */
    public static void applyEditorBounds(android.view.inputmethod.CursorAnchorInfo.Builder builder, BoundsRect bounds) {
        // Both bounds receive the same RectF, copied from the four edges.
        android.graphics.RectF rect = new android.graphics.RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
        builder.setEditorBoundsInfo(new android.view.inputmethod.EditorBoundsInfo.Builder().setEditorBounds(rect).setHandwritingBounds(rect).build());
    }
}
