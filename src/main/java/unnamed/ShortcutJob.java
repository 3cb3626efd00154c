/*
 * Edits a text value held in a key event scope according to a shortcut's key code. It reads
 * scope.key and replaces it with a new TextValue. The selection is first normalised so start is at
 * most end.
 */
package unnamed;

/** Applies a shortcut to the field value in the key event scope (kind 19). */
public final class ShortcutJob {
    public final KeyShortcut shortcut;
    public final KeyProcessor processor;
    public final Flag flag;
    public final byte kind;

    public ShortcutJob(KeyShortcut shortcut, KeyProcessor processor, Flag flag, byte kind) {
        this.shortcut = shortcut;
        this.processor = processor;
        this.flag = flag;
        this.kind = kind;
    }

    public final void invoke(KeyEventScope scope) {
        TextValue v = scope.key;
        // Normalising lets a backwards selection (anchor after cursor) be treated the same as a
        // forwards one.
        int start = Math.min(v.selectionStart, v.selectionEnd);
        int end = Math.max(v.selectionStart, v.selectionEnd);
        int n = v.text.length();
        switch (shortcut.keyCode) {
            case android.view.KeyEvent.KEYCODE_DPAD_LEFT:
                // A collapsed caret moves one left, stopping at 0, while a selection collapses to
                // its start. For example, caret 2 gives 1, and selection 1..3 gives 1.
                scope.key = new TextValue(v.text, Math.max(start - (start == end ? 1 : 0), 0), Math.max(start - (start == end ? 1 : 0), 0));
                break;
            case android.view.KeyEvent.KEYCODE_DPAD_RIGHT:
                // A caret moves one right, stopping at n, while a selection collapses to its end.
                scope.key = new TextValue(v.text, Math.min(end + (start == end ? 1 : 0), n), Math.min(end + (start == end ? 1 : 0), n));
                break;
            case android.view.KeyEvent.KEYCODE_MOVE_HOME:
                scope.key = new TextValue(v.text, 0, 0);
                break;
            case android.view.KeyEvent.KEYCODE_MOVE_END:
                scope.key = new TextValue(v.text, n, n);
                break;
            // Without a selection, this deletes the character before the caret. For example, "abc"
            // with caret 2 becomes "ac" with caret 1, and at caret 0 nothing changes.
            case android.view.KeyEvent.KEYCODE_DEL:
                // With a selection, from is the selection start, so the whole selected range is
                // removed.
                int from = start == end ? Math.max(start - 1, 0) : start;
                scope.key = new TextValue(v.text.substring(0, from) + v.text.substring(end), from, from);
                break;
            case android.view.KeyEvent.KEYCODE_FORWARD_DEL:
                // Without a selection, this deletes the character after the caret, and at n
                // nothing changes. For example, "abc" with caret 1 becomes "ac" with caret 1.
                int to = start == end ? Math.min(end + 1, n) : end;
                scope.key = new TextValue(v.text.substring(0, start) + v.text.substring(to), start, start);
                break;
            // Any other key code selects the whole text, from 0 to n.
            default:
                scope.key = new TextValue(v.text, 0, n);
                break;
        }
    }
}
