/*
 * Puts a composable into a host layout, reusing the compose view and composition from earlier
 * calls where it can. The first call in the process also links global snapshot changes to a
 * channel that is drained on the main dispatcher. Each call then finds or adds the child view and
 * sets its view context. It fetches or builds the composition stored in the view's tag, sets the
 * new content and installs a frame-end scheduler.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.zaltalix.android.R;

public abstract class ComposeViewHelper {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, for both width and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedComposition attachComposeContent(ComposeHostLayout hostLayout, ViewContext viewContext, ComposableFn content) {
        // compareAndSet flips the flag from false to true only once, so calls that race here still
        // run the setup a single time.
        boolean compareAndSet = ComposeInit.started.compareAndSet(false, true);
        // Runs only on the first call in the process.
        if (compareAndSet) {
            EventChannel channel = CommonFactories.channel(1, 6, null);
            PasswordFormUtilsKt.launch(CoroutineUtils.scopeOf((DispatcherContext) UiDispatchers.main.getValue()), null, new ChannelPump(channel, null), 3);
            TaggedCallback callback = new TaggedCallback(channel, (byte) 21);
            // The observer set is replaced by SetUtils.plus of it and the callback while the
            // shared lock is held.
            synchronized (SnapshotGlobals.lock) {
                SnapshotGlobals.applyObservers = SetUtils.plus(SnapshotGlobals.applyObservers, callback);
            }
            SnapshotGlobals.advanceGlobal();
        }
        HostComposeView composeView;
        // Only a HostComposeView in child slot 0 is reused; any other first child stays, and a new
        // view is added after it.
        if (hostLayout.getChildCount() > 0) {
            View childAt = hostLayout.getChildAt(0);
            composeView = childAt instanceof HostComposeView ? (HostComposeView) childAt : null;
            if (composeView != null) {
                composeView.setComposeViewContext(viewContext);
            } else {
                composeView = null;
            }
        } else {
            hostLayout.removeAllViews();
            composeView = null;
        }
        if (composeView == null) {
            composeView = new HostComposeView(hostLayout.getContext(), viewContext);
            hostLayout.addView(composeView.getView(), wrapContentParams);
        }
        composeView.setComposeViewContext(viewContext);
        if (hostLayout.getComposeViewContext$ui() != null) {
            // When the host already carries a context, retain() is called on the new one, and the
            // view records this through its IncrementedDuringInit flag.
            viewContext.retain();
            composeView.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        Object tag = composeView.getTag(R.id.wrapped_composition_tag);
        WrappedComposition screenContent = tag instanceof WrappedComposition ? (WrappedComposition) tag : null;
        // The tag keeps one composition per view, so later calls only swap its content.
        if (screenContent == null) {
            UiLayoutNode root = composeView.getRoot();
            NodeApplier nodeApplier = new NodeApplier(root);
            ParentComposition parentComposition = viewContext.parentComposition();
            ContentComposition contentComposition = new ContentComposition(parentComposition, nodeApplier);
            screenContent = new WrappedComposition(composeView, contentComposition);
            composeView.setTag(R.id.wrapped_composition_tag, screenContent);
        }
        screenContent.setContent(content);
        ParentComposition frameParent = viewContext.parentComposition();
        // Installed again on each call, built from the context's current parent composition.
        composeView.setFrameEndScheduler$ui(new FrameEndScheduler(frameParent));
        return screenContent;
    }
}
