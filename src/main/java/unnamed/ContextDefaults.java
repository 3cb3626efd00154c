package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class ContextDefaults {
   // runBlocking's context in compose's AndroidUiDispatcher: the main dispatcher.
   public static final ContextElement EMPTY = new ContextElement(Dispatchers.getMain());
}
