/*
 * Wraps a coroutine scope so a composition can remember it: the wrapper reports the scope's
 * context, and leaving the composition cancels the scope.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** A remembered coroutine scope of the composition: cancelled when its slot is forgotten. */
public final class TaskScope implements CoroutineScope, RememberObserver {
    public final CoroutineScope scope;

    public TaskScope(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, null);
    }

    /**
     * An abandoned slot was never remembered, yet the scope is cancelled here too, so its jobs do
     * not outlive the composition.
     */
    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
