/*
 * Finishes loading by building a lookup registry from the loaded metadata and the state's config
 * and events. The registry is fed every emoji sequence from the platform's allowed set on API 34
 * and later, or from a default set below that. The registry is then stored on the holder and the
 * state's status is set to 1 under its write lock. The queued items are drained and posted with
 * that status to the state's handler. Load failures go straight to onLoadFailed.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class DisplayCallback extends Handlers {
    public final DisplayHolder holder;

    public DisplayCallback(DisplayHolder displayHolder) {
        this.holder = displayHolder;
    }

    @Override
    public final void onError(Throwable error) {
        this.holder.state.onLoadFailed(error);
    }

    @Override
    public final void onResult(EmojiMetadata result) {
        DisplayHolder displayHolder = this.holder;
        displayHolder.result = result;
        EmojiMetadata metadata = displayHolder.result;
        DisplayState displayState = displayHolder.state;
        ListConfig baseConfig = displayState.config;
        EmojiEvents events = displayState.events;
        Set newSet;
        if (Build.VERSION.SDK_INT >= 34) {
            newSet = SetHelper.getAllowedSet();
        } else {
            newSet = CommonUtils.defaultSequences();
        }
        StartupRegistry registry = new StartupRegistry();
        registry.first = baseConfig;
        registry.second = metadata;
        registry.context = events;
        if (!newSet.isEmpty()) {
            // Each set entry is an array of code points, turned into a String and processed over
            // its full length.
            for (int[] iArr : (Set<int[]>) newSet) {
                String str = new String(iArr, 0, iArr.length);
                ShapeCallback shapeCallback = new ShapeCallback(str, (byte) 0);
                registry.processEmojiSequence(str, 0, str.length(), 1, true, shapeCallback);
            }
        }
        displayHolder.registry = registry;
        DisplayState displayState2 = displayHolder.state;
        // Queued items are copied and cleared while the write lock is held, so delivery is posted
        // after the lock is released.
        ArrayList pending = new ArrayList();
        ((ReadWriteLock) displayState2.lock).writeLock().lock();
        try {
            displayState2.status = (byte) 1;
            pending.addAll(displayState2.queue);
            displayState2.queue.clear();
        } finally {
            ((ReadWriteLock) displayState2.lock).writeLock().unlock();
        }
        Handler handler = displayState2.handler;
        byte b = displayState2.status;
        handler.post(new DeliveryTask(pending, b, null));
    }
}
