/*
 * A suspend lambda whose only work is returning the Choreographer of the thread it runs on.
 * Choreographer.getInstance needs a thread with a Looper, so the lambda has to be started on such
 * a thread.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** runBlocking(Dispatchers.Main) { Choreographer.getInstance() }'s block. */
public final class ChoreographerLookup extends SuspendLambda implements Function2 {
   public ChoreographerLookup(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      // Each start gets a fresh instance with arity 2, matching Function2; the value argument is
      // ignored.
      return new ChoreographerLookup(2, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ChoreographerLookup) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The block has no suspension point, so the first call returns the Choreographer directly.
      ResultChecks.throwOnFailure(result);
      return Choreographer.getInstance();
   }
}
