package unnamed;

import android.view.View;

public final class WindowHelper {
    /** Keeps the system's autofill away from the vault's own fields (API 26+). */
    public static void applyDecor(View decorView) {
        decorView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }
}
