package unnamed;

import android.view.KeyEvent;

/**
 * A key that edits or moves in a text field: caret moves and deletions repeat while held, the
 * select-all shortcut does not.
 */
public final class KeyShortcut {
    public final int keyCode;
    public final boolean repeatable;

    public KeyShortcut(int keyCode, boolean repeatable) {
        this.keyCode = keyCode;
        this.repeatable = repeatable;
    }

    public static final class Mapper {
        public final KeyShortcut lookup(KeyEvent event) {
            int code = event.getKeyCode();
            switch (code) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_MOVE_HOME:
                case KeyEvent.KEYCODE_MOVE_END:
                case KeyEvent.KEYCODE_DEL:
                case KeyEvent.KEYCODE_FORWARD_DEL:
                    return new KeyShortcut(code, true);
                case KeyEvent.KEYCODE_A:
                    return event.isCtrlPressed() ? new KeyShortcut(code, false) : null;
                default:
                    return null;
            }
        }
    }
}
