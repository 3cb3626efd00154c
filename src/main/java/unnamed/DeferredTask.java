package unnamed;

/** Kind 1: clears the copied secret once its 30 seconds are up, checking every second until then. */
public final class DeferredTask implements Runnable {
    public final ClipboardSyncHelper helper;
    public final byte kind;

    public DeferredTask(ClipboardSyncHelper helper, byte kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (android.os.SystemClock.elapsedRealtime() >= helper.lockExpiryTime) {
            helper.clearClipboardIfOwned();
        } else {
            helper.handler.postDelayed(this, 1000L);
        }
    }
}
