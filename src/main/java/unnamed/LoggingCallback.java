package unnamed;

import android.util.Log;

/** Logs each lock of the session. */
public final class LoggingCallback implements SessionListener {
    @Override
    public final void invoke(LockReason reason) {
        Log.i("ZaltaLix", "Locked: " + reason);
    }
}
