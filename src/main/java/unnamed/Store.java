package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Items started during a visible run (jobs) and the current one. A run ends when the owner turns
 * invisible: CallbackDispatcher 0 then ends every item of the run while active is set.
 */
public final class Store {
    public final CoroutineScope scope;
    public final ObjectMap jobs = new ObjectMap();
    public Object active;
    public StartMarker current;
    public boolean running;

    public Store(CoroutineScope scope) {
        this.scope = scope;
    }

    public final CoroutineScope getScope() {
        return scope;
    }

    public final void startRun() {
        running = true;
    }

    public final void finishRun() {
        running = false;
    }
}
