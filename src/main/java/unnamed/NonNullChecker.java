/*
 * Checks a continuation result: ResultKt.throwOnFailure throws the exception held by a failed
 * result, and any other result is returned unchanged.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class NonNullChecker extends NullCheckBase {
   @Override
   public final Object check(Object result) {
      ResultKt.throwOnFailure(result);
      return result;
   }

   public NonNullChecker(Continuation continuation) {
      super(continuation);
   }
}
