package unnamed;

import android.text.Layout;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/** A text layout result: b the laid-out text, c its size (width high 32 bits, height low). */
public final class TextLayoutResult {
    public final TextLayoutData b;
    public final long c;

    public TextLayoutResult(TextLayoutData b, long c) {
        this.b = b;
        this.c = c;
    }

    /** The direction of the character at offset. */
    public ResolvedTextDirection a(int offset) {
        return b.layout.isRtlCharAt(offset) ? ResolvedTextDirection.Rtl : ResolvedTextDirection.Ltr;
    }

    /** The cursor before offset: a zero-width rectangle over its line. */
    public BoundsRect c(int offset) {
        Layout layout = b.layout;
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new BoundsRect(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }

    public float e(int line) {
        return b.layout.getLineLeft(line);
    }

    public float f(int line) {
        return b.layout.getLineRight(line);
    }
}
