/*
 * Runnable that carries out one of five deferred actions on its two captured objects, selected by
 * the opcode given at construction. The actions are applying a font cache update, handing a load
 * result to a resource loader's executor, dispatching a render event, setting a typeface, or, for
 * any other opcode, resolving a pending request.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.LongSparseArray;

public final class DispatchRunnable implements Runnable {

    public final byte opcode;

    public final Object first;

    public final Object second;

    public DispatchRunnable(Object first, Object second, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        byte opcode = this.opcode;
        Object first = this.first;
        Object second = this.second;
        switch (opcode) {
            case 0:
                FontCacheUpdater.apply((FontCacheEntry) first, (LongSparseArray) second);
                return;
            case 1:
                ResourceLoader resourceLoader = (ResourceLoader) first;
                // The callback runs on the loader's own executor rather than on the thread running
                // this runnable.
                resourceLoader.executor.execute(new LoadCallback((LoadResult) second, resourceLoader));
                return;
            case 2:
                ((RenderTarget) first).dispatchEvent((RenderEvent) second);
                return;
            case 3:
                ((TypefaceHolder) first).setTypeface((Typeface) second);
                return;
            default:
                PendingRequest pendingRequest = (PendingRequest) first;
                Resolver resolver = (Resolver) second;
                // A request already completed is left alone; otherwise the resolver is stored on
                // the request before resolve is called, so the request already holds it while it
                // is being resolved.
                if (!pendingRequest.completed) {
                    pendingRequest.resolver = resolver;
                    resolver.resolve(pendingRequest);
                    return;
                }
                return;
        }
    }
}
