package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * Reserves no margin, since getLeadingMargin is always 0, and only moves the canvas while drawing
 * an ellipsized last line.
 */
public final class EllipsisAlignSpan implements LeadingMarginSpan {

    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }

    // Shifts the canvas horizontally when the last line of the layout is ellipsized.
    @Override
    public final void drawLeadingMargin(
            Canvas canvas,
            Paint paint,
            int currentMarginLocation,
            int textDirectionFlag,
            int top,
            int bottom,
            int baseline,
            CharSequence text,
            int start,
            int end,
            boolean first,
            Layout layout) {
        if (layout == null || paint == null) {
            return;
        }

        int lastLineIndex = layout.getLineCount() - 1;
        int currentLine = layout.getLineForOffset(start);

        if (currentLine != lastLineIndex) {
            // We aren't in the last line yet, so do nothing.
            return;
        }

        ThreadLocal threadLocal = TextLayoutScratch.SCRATCH;
        boolean isLastLineEllipsized = layout.getEllipsisCount(currentLine) > 0;

        if (!isLastLineEllipsized) {
            // We're on the last line but nothing is ellipsized, do nothing.
            return;
        }

        // The shift is the sum of both op widths. A zero sum leaves the canvas untouched.
        float fullLineWidth = EllipsisPaddings.ellipsizedLeftPadding(layout, currentLine, paint);
        float visibleTextWidth = EllipsisPaddings.ellipsizedRightPadding(layout, currentLine, paint);
        float totalShift = fullLineWidth + visibleTextWidth;

        if (totalShift == 0) {
            return;
        }

        // The translation is not undone here, so it stays on the canvas for whatever draws next.
        canvas.translate(totalShift, 0);
    }
}
