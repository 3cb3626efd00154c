/*
 * A continuation frame whose label and result hold a suspend call's state; resuming goes through
 * resumeWithResult, which throws here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class SuspendContinuation extends ContinuationBase {
   public int label;
   public Object result;

   public SuspendContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public Object invokeSuspend(Object value) {
      return resumeWithResult(value);
   }

   public Object resumeWithResult(Object value) {
      throw new UnsupportedOperationException();
   }
}
