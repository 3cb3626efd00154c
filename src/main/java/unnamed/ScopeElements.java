package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ScopeElements {
   // Compose's injected font-loading context, which the app leaves empty.
   public static final CoroutineContext DEFAULT = EmptyCoroutineContext.INSTANCE;
}
