package unnamed;

import android.view.KeyEvent;

/** A platform key event as the text field receives it. */
public final class KeyEventWrapper {
    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent event) {
        this.event = event;
    }
}
