package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Compose's UI context (dispatcher plus frame clock). */
public final class DispatcherContext extends ContextElement {
   public DispatcherContext(CoroutineContext context) {
      super(context);
   }
}
