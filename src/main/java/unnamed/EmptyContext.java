/*
 * One shared ContextElement wrapping kotlin's EmptyCoroutineContext; the private constructor keeps
 * it single.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext extends ContextElement {
   public static final EmptyContext INSTANCE = new EmptyContext();

   private EmptyContext() {
      super(EmptyCoroutineContext.INSTANCE);
   }
}
