package unnamed;

import android.text.Layout;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/** A text layout result: b the laid-out text, c its size (width high 32 bits, height low). */
public final class TextLayoutResult {
    public final TextLayoutData multiParagraph;
    public final long size;

    public TextLayoutResult(TextLayoutData b, long c) {
        this.multiParagraph = b;
        this.size = c;
    }

    /** The direction of the character at offset. */
    public ResolvedTextDirection getBidiRunDirection(int offset) {
        return multiParagraph.layout.isRtlCharAt(offset) ? ResolvedTextDirection.Rtl : ResolvedTextDirection.Ltr;
    }

    /** The cursor before offset: a zero-width rectangle over its line. */
    public BoundsRect getCursorRect(int offset) {
        Layout layout = multiParagraph.layout;
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new BoundsRect(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }

    public float getLineLeft(int line) {
        return multiParagraph.layout.getLineLeft(line);
    }

    public float getLineRight(int line) {
        return multiParagraph.layout.getLineRight(line);
    }
}
