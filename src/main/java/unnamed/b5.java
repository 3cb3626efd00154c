package unnamed;

import android.graphics.Typeface;

/** Kind 3: hands a loaded typeface to its callback. */
public final class b5 implements Runnable {
    public final ua callback;
    public final Typeface typeface;
    public final byte kind;

    public b5(ua callback, Typeface typeface, byte kind) {
        this.callback = callback;
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onFontRetrieved(typeface);
    }
}
