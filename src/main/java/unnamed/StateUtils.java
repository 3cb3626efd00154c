package unnamed;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

public final class StateUtils {
   // A final job state as its result, or a FailureState for a failure.
   public static Object unbox(Object state) {
      Object value = JobSupportKt.unboxState(state);
      return value instanceof CompletedExceptionally ? new FailureState(((CompletedExceptionally) value).cause) : value;
   }
}
