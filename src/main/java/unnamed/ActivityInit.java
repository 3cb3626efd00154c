package unnamed;

import android.app.Activity;

/** Lets the credential sheet sit edge to edge over the caller. */
public abstract class ActivityInit {
    public static void init(Activity activity) {
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
