/*
 * Adds to Cancellable the steps a suspendCancellableCoroutine caller drives: initCancellability
 * right after construction, then getResult to suspend or return the value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** suspendCancellableCoroutine's continuation as the copies drive it: create, init, getResult. */
public final class CancellableWaiter extends Cancellable {
   public CancellableWaiter(int resumeMode, Continuation delegate) {
      super(resumeMode, delegate);
   }

   public final void initCancellability() {
      impl.initCancellability();
   }

   public final Object getResult() {
      return impl.getResult();
   }

   /**
    * Builds a new ContextElement around the continuation's context on every call.
    */
   public final ContextElement getContext() {
      return new ContextElement(impl.getContext());
   }
}
