package unnamed;

import com.zaltalix.android.core.Native;

import kotlinx.coroutines.Job;

/**
 * The unlock session shared by the app, the autofill service and the credential provider: the lock
 * with its listeners, the time of the last interaction and the idle lock timer.
 */
public final class AppDependencies extends VaultSession {
    public final LanClient database;
    public final ScopeHolder scope;
    public final SessionHandle activeSession;
    public final java.util.List lockListeners = listeners;
    /** Idle time in ms after which an unlocked vault locks; set again from Settings on each unlock. */
    public long timeout = ((Number) Settings.lockTimeout.get()).longValue();
    public Job timerJob;

    public AppDependencies(LanClient database, ScopeHolder scope) {
        this.database = database;
        this.scope = scope;
        this.activeSession = new SessionHandle(database);
    }

    @Override
    public final void lock(LockReason reason) {
        if (timerJob != null) {
            timerJob.cancel(null);
        }
        Native.lock(database.handle);
        for (Object listener : listeners) {
            ((SessionListener) listener).invoke(reason);
        }
    }

    /** LockService's name for lock. */
    /**
     * Applies the idle rule: an unlocked vault with no interaction for timeout ms locks now, with
     * LockReason.IDLE. Returns true when it locked, so callers skip work on the vault.
     */
    public final boolean isActive() {
        long now = ((Number) ConfigDefaults.clock.now()).longValue();
        if (now - lastInteraction >= timeout && Native.isUnlocked(database.handle)) {
            lock(LockReason.IDLE);
            return true;
        }
        return false;
    }

    public final void touch() {
        lastInteraction = ((Number) ConfigDefaults.clock.now()).longValue();
    }

    public final void ensureLoaded() {
        isActive();
    }

    /** Starts the idle timer when none runs, e.g. after an unlock in the autofill form. */
    public final void refreshSession() {
        if (timerJob == null || !timerJob.isActive()) {
            timerJob = (Job) PasswordFormUtilsKt.launchCoroutine(scope, null, new TimerBlock(this, null, (byte) 3), 3);
        }
    }

    public final void startObserving() {
        if (Native.isUnlocked(database.handle)) {
            refreshSession();
        }
    }
}
