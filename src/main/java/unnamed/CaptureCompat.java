package unnamed;

import android.view.View;

public final class CaptureCompat {
    private CaptureCompat() {
    }

    /** API 30+: the view's content is offered to content capture. */
    public static void prepareView(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
