package unnamed;

import com.zaltalix.android.core.Native;

/** The unlocked vault as LockService sees it: valid while the native side is unlocked. */
public final class SessionHandle {
    public final LanClient database;

    public SessionHandle(LanClient database) {
        this.database = database;
    }

    public final boolean isValid() {
        return Native.isUnlocked(database.handle);
    }

    /** The handle owns nothing of its own: the vault stays as it is until it locks. */
    public final void close() {
    }
}
