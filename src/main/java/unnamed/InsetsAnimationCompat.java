/*
 * Static wrapper that sets a view's window-insets animation callback through AndroidX ViewCompat.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

public final class InsetsAnimationCompat {
    public static void setCallback(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
