/*
 * A Runnable that hands an already loaded typeface to a font callback, so the delivery can be
 * passed to whatever thread runs it.
 */
package unnamed;

import android.graphics.Typeface;

/** Kind 3: hands a loaded typeface to its callback. */
public final class FontRetrievedTask implements Runnable {
    public final FontLoadCallback callback;
    public final Typeface typeface;
    public final byte kind;

    public FontRetrievedTask(FontLoadCallback callback, Typeface typeface, byte kind) {
        this.callback = callback;
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Calls the callback's success hook with the stored typeface.
        callback.onFontRetrieved(typeface);
    }
}
