package unnamed;

import kotlin.coroutines.Continuation;

/** A frame whose resume only checks the result. */
public abstract class NullCheckBase extends ContinuationBase {
   public NullCheckBase(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      return check(result);
   }

   public abstract Object check(Object result);
}
