package unnamed;

import android.view.View;

/** Applies window insets to a view (OnApplyWindowInsetsListener). */
public interface ViewAttachListener {
    i02 applyInsets(View view, i02 insets);
}
