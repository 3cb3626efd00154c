package unnamed;

import android.os.Looper;

/** The main thread's id. */
public final class bt1 {
    public static final long a = Looper.getMainLooper().getThread().getId();
}
