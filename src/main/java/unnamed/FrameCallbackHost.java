package unnamed;

import android.os.Handler;

/** Posts frame callbacks on its handler. */
public final class FrameCallbackHost {
    public Handler handler;
}
