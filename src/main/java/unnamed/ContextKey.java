package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/** A real context key under the copies' name. */
public final class ContextKey {
   public static final ContextKey INTERCEPTOR = new ContextKey(ContinuationInterceptor.Key);
   /** A local's default key: the only key the copies look up. */
   public static final ContextKey DEFAULT = INTERCEPTOR;

   public final CoroutineContext.Key key;

   public ContextKey(CoroutineContext.Key key) {
      this.key = key;
   }
}
