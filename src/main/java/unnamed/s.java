package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AbstractComposeView;

/** Compose's AbstractComposeView under its short name; d() is disposeComposition. */
public abstract class s extends AbstractComposeView {
    public s(Context context) {
        super(context);
    }

    public final void d() {
        disposeComposition();
    }
}
