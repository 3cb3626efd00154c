package unnamed;

import android.view.View;

/** Counts the users attached to a view; the last one to leave removes the listener. */
public class AttachCounter {
    public int attachCount;
    public View.OnAttachStateChangeListener attachListener;
}
