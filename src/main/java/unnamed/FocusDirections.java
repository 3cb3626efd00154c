package unnamed;

import android.view.View;

/** Focus directions. */
public final class FocusDirections {
    private FocusDirections() {
    }

    /** The View focus direction of a FocusDirection direction; null for one View has none. */
    public static Integer toViewFocusDirection(byte direction) {
        switch (direction) {
            case 1: return View.FOCUS_FORWARD;
            case 2: return View.FOCUS_BACKWARD;
            case 3: return View.FOCUS_LEFT;
            case 4: return View.FOCUS_RIGHT;
            case 5: return View.FOCUS_UP;
            case 6: return View.FOCUS_DOWN;
            default: return null;
        }
    }
}
