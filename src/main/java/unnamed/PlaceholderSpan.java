/*
 * Replacement span that draws nothing and takes up no width, while still passing the paint's font
 * metrics on to the layout. getSize has to run first: it records the metrics and sets the laid-out
 * flag. Before that, the width and height getters report a failure state, and getFontMetrics
 * throws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {

    public int width;

    public int height;

    public Paint.FontMetricsInt fontMetrics;

    public boolean laidOut;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        // Throws while getSize has not yet stored the metrics; the trailing throw is never
        // reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
        throw null;
    }

    /**
     * Calls Failures.b with an error message if read before getSize has run.
     */
    public final int getHeight() {
        if (!this.laidOut) {
            Failures.failState("PlaceholderSpan is not laid out yet.");
        }
        return this.height;
    }

    public final int getWidth() {
        // Same laid-out check as getHeight.
        if (!this.laidOut) {
            Failures.failState("PlaceholderSpan is not laid out yet.");
        }
        return this.width;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Set first so that the getHeight and getWidth calls further down pass their check.
        this.laidOut = true;
        paint.getTextSize();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        this.fontMetrics = metrics;
        // descent must exceed ascent. Equal or inverted metrics are reported through Failures.a.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            Failures.failArgument("Invalid fontMetrics: line height can not be negative.");
        }
        float f = 0.0f;
        // Both sizes come out as zero, so the span adds no width.
        this.width = (int) Math.ceil(f);
        this.height = (int) Math.ceil(0.0f);
        if (fm != null) {
            fm.ascent = getFontMetrics().ascent;
            fm.descent = getFontMetrics().descent;
            fm.leading = getFontMetrics().leading;
            // Makes the span reach at least its height above the baseline; with height 0 this only
            // clamps a positive ascent to 0, e.g. ascent 2 becomes 0 while -12 stays.
            if (fm.ascent > (-getHeight())) {
                fm.ascent = -getHeight();
            }
            // top and bottom are widened to cover the adjusted ascent and descent.
            fm.top = Math.min(getFontMetrics().top, fm.ascent);
            fm.bottom = Math.max(getFontMetrics().bottom, fm.descent);
        }
        // The returned width is always 0.
        return getWidth();
    }
}
