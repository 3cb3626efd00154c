package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AbstractComposeView;

/** Compose's AbstractComposeView, as the attach listener casts its view. */
public abstract class DisposableComposeView extends AbstractComposeView {
    public DisposableComposeView(Context context) {
        super(context);
    }
}
