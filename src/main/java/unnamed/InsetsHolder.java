package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/** The window insets of one view, shared by the nodes attached to it. */
public final class InsetsHolder {
    /** The holder of each view; cache is the same map. */
    public static final WeakHashMap holders = new WeakHashMap();
    public static final WeakHashMap cache = holders;

    public final ObservableState state = StateFactory.createState(null);
    public InsetsValue current;
    public boolean consumed;
    public int attachCount;
    public View.OnAttachStateChangeListener attachListener;
    /** The ime insets an animation runs to, and the ime insets now. */
    public final InsetsState animationState = new InsetsState();
    public final InsetsState insetsState = new InsetsState();

    /** The window insets applied last. */
    public CompatWindowInsets insets;

    public static void updateInsets(InsetsHolder holder, CompatWindowInsets insets) {
        holder.insets = insets;
    }

    /** Counts the nodes attached to the view; the last one to detach removes the listeners. */
    public final void attach(View view) {
        attachCount++;
    }
}
