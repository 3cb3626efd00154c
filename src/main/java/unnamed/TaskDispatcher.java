package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** A dispatcher that hands its tasks to a kotlinx one. */
public abstract class TaskDispatcher extends CoroutineDispatcher {
   private final CoroutineDispatcher target;

   TaskDispatcher(CoroutineDispatcher target) {
      this.target = target;
   }

   @Override
   public void dispatch(CoroutineContext context, Runnable block) {
      target.dispatch(context, block);
   }
}
