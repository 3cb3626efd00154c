/*
 * Keeps the API 34 builder call in one method; callers must run on API 34 or later.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

/** CursorAnchorInfo calls of API 34. */
public final class CursorAnchorInfoHelper {
    private CursorAnchorInfoHelper() {
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
