package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view content is set on; it holds the HostComposeView (ComposeViewHelper). */
public class ComposeHostLayout extends FrameLayout {
    public ViewContext composeViewContext;

    public ComposeHostLayout(Context context) {
        super(context);
    }

    public final ViewContext getComposeViewContext$ui() {
        return composeViewContext;
    }
}
