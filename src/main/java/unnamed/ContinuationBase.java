package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The stdlib's suspend-function frame; its resume goes to q unless a frame overrides invokeSuspend. */
public abstract class ContinuationBase extends ContinuationImpl {
   public ContinuationBase(Continuation completion) {
      super(completion);
   }

   // Re-enters the frame's suspend function; nothing here has one.
   @Override
   public Object invokeSuspend(Object result) {
      throw new UnsupportedOperationException();
   }
}
