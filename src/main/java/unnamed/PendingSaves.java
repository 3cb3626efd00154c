package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Logins from onSaveRequest by their random key. Only the key travels in the save intent; a login
 * not opened within 10 minutes is dropped, so typed passwords do not stay in memory.
 */
public final class PendingSaves {
    public static final long LIFETIME_MS = 600000L;
    public static final ConcurrentHashMap pending = new ConcurrentHashMap();
    public static final Lazy handler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
    public static final Runnable purgeTask = PendingSaves::purgeExpired;

    private PendingSaves() {
    }

    public static void purgeExpired() {
        long now = android.os.SystemClock.elapsedRealtime();
        for (Iterator it = pending.values().iterator(); it.hasNext(); ) {
            if (now - ((PendingSave) it.next()).createdAt >= LIFETIME_MS) {
                it.remove();
            }
        }
    }
}
