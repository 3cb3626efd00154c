package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** kotlinx's StandaloneCoroutine (private there), so that a launched job is an ActiveTask. */
final class TaskCoroutine extends AbstractCoroutine<Unit> implements ActiveTask {
   TaskCoroutine(CoroutineContext context) {
      super(context, true, true);
   }

   // An uncaught failure goes to the context's handler, as with kotlinx's launch.
   @Override
   protected boolean handleJobException(Throwable exception) {
      CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
      return true;
   }
}
