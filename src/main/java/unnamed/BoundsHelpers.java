package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** An activity's current window bounds. API 30+ reads the window metrics; older levels read the decor view's frame. */
public class BoundsHelpers {
    public static final BoundsHelpers API_29 = new BoundsHelpers();
    public static final BoundsHelpers API_28 = API_29;
    public static final BoundsHelpers BASE = API_29;

    public Rect currentWindowBounds(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect;
    }
}
