package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.List;

/**
 * A text laid out without a width limit (its intrinsic lines) with the platform's default paint;
 * the style, spans, density and fonts are not applied.
 */
public final class TextLayoutData {
    public final Layout layout;
    public final int lineCount;

    public TextLayoutData(StyledText text, TextStyle style, List spans, ScreenDensity density, FontFamilyResolver fontFamilyResolver, boolean includeFontPadding) {
        this.layout = StaticLayout.Builder.obtain(text.text, 0, text.text.length(), new TextPaint(), Integer.MAX_VALUE / 2)
                .setIncludePad(includeFontPadding).build();
        this.lineCount = layout.getLineCount();
    }

    /** Platform fonts never finish loading later, so a layout never goes stale. */
    public boolean isStale() {
        return false;
    }

    public int lineForY(float y) {
        return layout.getLineForVertical((int) y);
    }

    public float lineTop(int line) {
        return layout.getLineTop(line);
    }

    public float lineBottom(int line) {
        return layout.getLineBottom(line);
    }

    /** Left, top, right and bottom of each character of the packed range (start high, end low). */
    public void fillBounds(long range, float[] out) {
        int start = CancelReason.start(range);
        int end = CancelReason.end(range);
        for (int i = start, j = 0; i < end; i++, j += 4) {
            int line = layout.getLineForOffset(i);
            out[j] = layout.getPrimaryHorizontal(i);
            out[j + 1] = layout.getLineTop(line);
            out[j + 2] = i + 1 == layout.getLineEnd(line) ? layout.getLineRight(line) : layout.getPrimaryHorizontal(i + 1);
            out[j + 3] = layout.getLineBottom(line);
        }
    }
}
