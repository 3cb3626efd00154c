package unnamed;

import android.text.TextPaint;

/** Tells whether the system font draws a sequence, with one reused builder per thread. */
public final class GlyphChecker {
    public static final ThreadLocal STRING_BUILDER = new ThreadLocal();

    public final TextPaint textPaint = new TextPaint();

    public GlyphChecker() {
        textPaint.setTextSize(10f);
    }
}
