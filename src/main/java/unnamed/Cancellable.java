package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** kotlinx's cancellable continuation around a suspended caller, under the copies' names. */
public class Cancellable {
   public final CancellableContinuationImpl impl;

   public Cancellable(int resumeMode, Continuation delegate) {
      this.impl = new CancellableContinuationImpl(delegate, resumeMode);
   }

   public final boolean cancel(Throwable cause) {
      return impl.cancel(cause);
   }

   public final void resume(Object value) {
      impl.resumeWith(value);
   }
}
