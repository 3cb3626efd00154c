/*
 * Thin static wrappers forward single platform calls for starting a foreground notification,
 * edge-effect render nodes, the search field's input-method mode, per-pointer raw coordinates and
 * window-insets building. Each method is stateless and does nothing beyond the call it forwards.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.WindowInsets;

import androidx.appcompat.widget.SearchView;

import com.zaltalix.android.app.LockService;

/**
 * Static wrappers around newer Android platform calls.
 */
public abstract class AndroidApiCompat {

    public static void startForegroundNotification(LockService service, Notification note) {
        // Starts the service in the foreground with notification id 1 and a fixed
        // foreground-service type flag as the third argument.
        service.startForeground(1, note, 2048);
    }

    public static RenderNode createEdgeEffectNode() {
        // Each call makes a new node; the string only labels it.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setNodeSize(RenderNode node, int width, int height) {
        // Places the node at the origin, so its bounds span exactly width by height.
        node.setPosition(0, 0, width, height);
    }


    public static void setImeModeNeeded(SearchView.SearchAutoComplete comps) {
        comps.setInputMethodMode(1);
    }

    /**
     * Raw screen X of the pointer at index 0; the variants ending in 1 read index 1, the second
     * pointer in the event.
     */
    public static float rawX0(MotionEvent event) {
        return event.getRawX(0);
    }

    public static float rawY0(MotionEvent event) {
        return event.getRawY(0);
    }

    public static float rawX1(MotionEvent event) {
        return event.getRawX(1);
    }

    public static float rawY1(MotionEvent event) {
        return event.getRawY(1);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Starts the builder from a copy of the given insets rather than from an empty builder.
     */
    public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

}
