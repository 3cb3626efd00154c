package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The view a text field's input connection belongs to, and its input method manager. */
public final class ViewAdapter {
    public final View view;

    public ViewAdapter(View view) {
        this.view = view;
    }

    public InputMethodManager getInputMethodManager() {
        return view.getContext().getSystemService(InputMethodManager.class);
    }
}
