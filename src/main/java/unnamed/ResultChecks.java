package unnamed;

import kotlin.ResultKt;

/** The stdlib's throwOnFailure, which Kotlin callers cannot reach (it is @PublishedApi). */
public final class ResultChecks {
   public static void throwOnFailure(Object result) {
      ResultKt.throwOnFailure(result);
   }
}
