package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;

/** The context compose's own work runs in: the main thread. */
public final class UiDispatchers {
    public static final Lazy main = LazyKt.lazy(() -> new DispatcherContext(Dispatchers.getMain()));

    private UiDispatchers() {
    }
}
