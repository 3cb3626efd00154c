/*
 * Reads window bounds from the WindowManager's current metrics, which exist from API 30.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public final class BoundsHelperApi30 extends BoundsHelpers {
    public static final BoundsHelperApi30 INSTANCE = new BoundsHelperApi30();

    /**
     * This overrides the decor-view frame reading that BoundsHelpers uses.
     */
    @Override
    public Rect currentWindowBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
