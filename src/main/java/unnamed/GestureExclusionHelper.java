/*
 * Sets a single system-gesture exclusion rectangle on a host view, running from its origin to (i,
 * i2).
 */
package unnamed;

import android.graphics.Rect;

public class GestureExclusionHelper extends PlatformHelper {
    @Override
    public final void setExclusionRects(GestureHostView view, int i, int i2) {
        view.setSystemGestureExclusionRects(PasswordFormUtilsKt.listOf(new Rect[]{new Rect(0, 0, i, i2)}));
    }

    public GestureExclusionHelper(byte b) {
        super(b);
    }
}
