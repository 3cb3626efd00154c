/*
 * A single shared dispatcher that sends every block and every dispatch-needed check to
 * Dispatchers.IO. Coroutines started on it therefore run on IO's threads.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO under AppViewModel's name: the vault's native calls run on it. */
public final class ViewModelIoDispatcher extends CoroutineDispatcher {
    public static final ViewModelIoDispatcher INSTANCE = new ViewModelIoDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // The context is forwarded as given, so IO decides which worker thread runs the block.
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getIO().isDispatchNeeded(context);
    }
}
