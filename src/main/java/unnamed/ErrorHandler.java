package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** The session scope's handler: a failed job is reported and the scope lives on. */
public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   // The one caller passes null.
   public ErrorHandler(Object unused) {
      super(CoroutineExceptionHandler.Key);
   }

   @Override
   public void handleException(CoroutineContext context, Throwable exception) {
      report(exception);
   }

   public final void report(Throwable exception) {
      exception.printStackTrace();
   }
}
