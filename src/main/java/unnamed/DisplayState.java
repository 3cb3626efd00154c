package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The emoji loader's shared state: status 0 while loading, 1 loaded, 2 failed; queue holds the
 * EmojiInitCallbacks waiting for the outcome, told on handler's thread.
 */
public final class DisplayState {
    public final ListConfig config;
    public final EmojiEvents events;
    public final Handler handler;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final ArrayList queue = new ArrayList();
    public byte status;

    public DisplayState(ListConfig config, EmojiEvents events, Handler handler) {
        this.config = config;
        this.events = events;
        this.handler = handler;
    }

    public final void onLoadFailed(Throwable error) {
        ArrayList pending = new ArrayList();
        lock.writeLock().lock();
        try {
            status = (byte) 2;
            pending.addAll(queue);
            queue.clear();
        } finally {
            lock.writeLock().unlock();
        }
        handler.post(new DeliveryTask(pending, status, error));
    }
}
