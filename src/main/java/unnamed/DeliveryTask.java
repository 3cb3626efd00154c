package unnamed;

import java.util.List;

/** Tells each EmojiInitCallback the load's outcome: status 1 is loaded, any other failed with error. */
public final class DeliveryTask implements Runnable {
    public final List callbacks;
    public final byte status;
    public final Throwable error;

    public DeliveryTask(List callbacks, byte status, Throwable error) {
        this.callbacks = callbacks;
        this.status = status;
        this.error = error;
    }

    @Override
    public final void run() {
        for (Object callback : callbacks) {
            if (status == 1) {
                ((EmojiInitCallback) callback).onInitialized();
            } else {
                ((EmojiInitCallback) callback).onFailed(error);
            }
        }
    }
}
