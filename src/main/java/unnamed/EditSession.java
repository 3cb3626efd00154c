package unnamed;

/** The text being edited, its selection and its composition (-1 when there is none). */
public final class EditSession {
    public final StringBuilder buffer;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditSession(String text, int selectionStart, int selectionEnd) {
        this.buffer = new StringBuilder(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    /** Replaces start until end (either order); the cursor goes after the new text and the composition ends. */
    public final void replace(int start, int end, String text) {
        int min = Math.min(start, end);
        buffer.replace(min, Math.max(start, end), text);
        selectionStart = selectionEnd = min + text.length();
        compositionStart = compositionEnd = -1;
    }

    public final void setComposition(int start, int end) {
        compositionStart = start;
        compositionEnd = end;
    }

    public final void setSelection(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
    }
}
