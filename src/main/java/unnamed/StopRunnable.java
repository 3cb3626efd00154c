package unnamed;

import com.zaltalix.android.app.LockService;

/** Kind 2: stops LockService for its latest start, so a newer start keeps it running. */
public final class StopRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public StopRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        LockService service = (LockService) target;
        service.stopSelf(service.startId);
    }
}
