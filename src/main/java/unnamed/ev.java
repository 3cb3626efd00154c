package unnamed;

import android.text.TextPaint;

/** Tells whether the system font draws a sequence, with one reused builder per thread. */
public final class ev {
    public static final ThreadLocal b = new ThreadLocal();

    public final TextPaint a = new TextPaint();

    public ev() {
        a.setTextSize(10f);
    }
}
