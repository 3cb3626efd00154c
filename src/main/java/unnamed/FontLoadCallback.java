package unnamed;

import androidx.core.content.res.ResourcesCompat;

/** A real font callback; a() reports a failure reason on the main thread. */
public abstract class FontLoadCallback extends ResourcesCompat.FontCallback {
    public final void callbackFailAsync(int reason) {
        callbackFailAsync(reason, null);
    }
}
