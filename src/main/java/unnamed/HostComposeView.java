/*
 * Holds a composition's root layout node together with the view context, the retain flag and the
 * frame-end scheduler. The constructor stores the given context, and the setters later replace
 * these fields one by one. getView returns this same view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** The view that owns a composition's root node (ComposeViewHelper). */
public class HostComposeView extends ViewGroup {
    public final UiLayoutNode root = new UiLayoutNode();
    public ViewContext composeViewContext;
    /** Whether the host retained the context for this view, so it is released once more. */
    public boolean composeViewContextIncrementedDuringInit;
    public FrameEndScheduler frameEndScheduler;

    public HostComposeView(Context context, ViewContext viewContext) {
        super(context);
        this.composeViewContext = viewContext;
    }

    public final UiLayoutNode getRoot() {
        return root;
    }

    public final View getView() {
        return this;
    }

    public final void setComposeViewContext(ViewContext viewContext) {
        this.composeViewContext = viewContext;
    }

    public final void setComposeViewContextIncrementedDuringInit$ui(boolean incremented) {
        this.composeViewContextIncrementedDuringInit = incremented;
    }

    public final void setFrameEndScheduler$ui(FrameEndScheduler scheduler) {
        this.frameEndScheduler = scheduler;
    }

    /**
     * Empty, so this ViewGroup never positions any child views it may hold.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
