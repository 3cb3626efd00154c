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
}
