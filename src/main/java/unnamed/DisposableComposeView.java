package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AbstractComposeView;

/** Compose'DisposableComposeView AbstractComposeView under its short name; d() is disposeComposition. */
public abstract class DisposableComposeView extends AbstractComposeView {
    public DisposableComposeView(Context context) {
        super(context);
    }

    public final void d() {
        disposeComposition();
    }
}
