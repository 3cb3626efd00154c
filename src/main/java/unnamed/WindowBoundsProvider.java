/*
 * Reads the current window bounds from the WindowManager, either for a context together with its
 * display density or for an activity alone. The class has no fields, so both static instances
 * behave the same.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsProvider implements ContextBoundsProvider, ActivityBoundsProvider {
   public static final WindowBoundsProvider INSTANCE;
   public static final WindowBoundsProvider OTHER_INSTANCE;

   static {
      INSTANCE = new WindowBoundsProvider();
      OTHER_INSTANCE = new WindowBoundsProvider();
   }

   @Override
   public final WindowBoundsInfo computeWindowBounds(Context context, WindowConfig config) {
      WindowManager windowManager = context.getSystemService(WindowManager.class);
      float density = context.getResources().getDisplayMetrics().density;
      // requireNonNull turns a null bounds rectangle into a NullPointerException here rather than
      // later inside WindowBoundsInfo.
      return new WindowBoundsInfo(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
   }

   @Override
   public final Rect currentBounds(Activity activity) {
      Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
      bounds.getClass();
      return bounds;
   }
}
