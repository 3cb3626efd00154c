/*
 * A CoroutineScope over a fixed context given at construction, which only code in the same package
 * can create.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeContext implements CoroutineScope {
   private final CoroutineContext context;

   ScopeContext(CoroutineContext context) {
      this.context = context;
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return context;
   }
}
