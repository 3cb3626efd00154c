package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class DefaultContextElement {
   // Compose's font loading drops its failures: a handler that ignores them.
   public static final ContextElement INSTANCE = new ContextElement(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, e) -> Unit.INSTANCE));
   // The Kotlin callers' name.
   public static final ContextElement instance = INSTANCE;
}
