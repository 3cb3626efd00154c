package unnamed;

import android.content.Context;

/** The current window bounds of a context. */
public interface ContextBoundsProvider {
    WindowBoundsInfo computeWindowBounds(Context context, WindowConfig config);
}
