package unnamed;

import android.view.View;

/** Applies window insets to a view (OnApplyWindowInsetsListener). */
public interface ViewAttachListener {
    CompatWindowInsets applyInsets(View view, CompatWindowInsets insets);
}
