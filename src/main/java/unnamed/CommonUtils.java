package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CommonUtils {
   public static DispatcherContext combine(CoroutineContext first, CoroutineContext second) {
      return new DispatcherContext(first.plus(second));
   }

   public static boolean objectsEqualNullSafe(Object a, Object b) {
      return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
   }

   public static java.util.List singletonListOf(Object item) {
      return kotlin.collections.CollectionsKt.listOf(item);
   }

   // The typography a selectable field falls back to: none, the real Text applies its own.
   public static final Object defaultValue = null;

   /** The emoji drawn in the platform's style before API 34: none known. */
   public static java.util.Set defaultSequences() {
      return java.util.Collections.emptySet();
   }
}
