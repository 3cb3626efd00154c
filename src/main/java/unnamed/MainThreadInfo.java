package unnamed;

import android.os.Looper;

/** The main thread's id. */
public final class MainThreadInfo {
    public static final long ID = Looper.getMainLooper().getThread().getId();
}
