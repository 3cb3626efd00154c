package unnamed;

import android.view.View;

/** The decor view of a sheet-like activity: it takes no part in autofill, so its own fields are not offered. */
public abstract class DecorViews {
    public static void prepare(View decorView) {
        decorView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }
}
