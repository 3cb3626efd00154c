package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;

public class CoroutineScopes {
   public CoroutineScopes() {
   }

   // A credential option's (type, request data, candidate query data, flags, user): nothing reads them back.
   public CoroutineScopes(String type, android.os.Bundle requestData, android.os.Bundle candidateQueryData,
         boolean autoSelectAllowed, Object user, boolean connectionless) {
   }

   // CoroutineScope(handler + dispatcher), which adds a Job.
   public static ScopeContext scope(ErrorHandler handler, CoroutineDispatcher dispatcher) {
      return new ScopeContext(CoroutineScopeKt.CoroutineScope(handler.plus(dispatcher)).getCoroutineContext());
   }

   public static CoroutineContext plusContext(ContextElement element, TaskDispatcher dispatcher) {
      return element.plus(dispatcher);
   }

   // kotlin's AbstractList index checks (IndexOutOfBoundsException / IllegalArgumentException).
   public static void checkElementIndex(int index, int size) {
      kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
   }

   public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
      kotlin.collections.AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
   }
}
