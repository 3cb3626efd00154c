package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineUtils {
   public static CoroutineScope scopeOf(DispatcherContext context) {
      return CoroutineScopeKt.CoroutineScope(context);
   }

   public static CoroutineScope createScope(CoroutineContext context) {
      return CoroutineScopeKt.CoroutineScope(context);
   }

   // coroutineScope { block }
   public static Object call(Function2 block, Continuation continuation) {
      return CoroutineScopeKt.coroutineScope(block, continuation);
   }

   // The suspend function whose frame SuspendFrame is; nothing runs it.
   public static Object execute(Object a, Object b, Object c, Object d, SuspendFrame frame) {
      throw new UnsupportedOperationException();
   }

   // kotlin's mapCapacity: a HashMap capacity that holds n entries without rehashing.
   public static int mapCapacity(int expectedSize) {
      return kotlin.collections.MapsKt.mapCapacity(expectedSize);
   }

   // kotlin's until, as a range whose iterator ServiceFactory reads by its hasNext field.
   public static IntSpan until(int start, int endExclusive) {
      return new IntSpan(start, endExclusive);
   }

   // until, read by its first and last fields (RequestQueue).
   public static IntProgression indicesOf(int start, int endExclusive) {
      return new IntProgression(start, endExclusive - 1);
   }

   public static int coerceIn(int value, int min, int max) {
      return kotlin.ranges.RangesKt.coerceIn(value, min, max);
   }

   public static float coerceIn(float value, float min, float max) {
      return kotlin.ranges.RangesKt.coerceIn(value, min, max);
   }

   public static float clamp(float value, float min, float max) {
      return kotlin.ranges.RangesKt.coerceIn(value, min, max);
   }

   public static int clampInt(int value, int min, int max) {
      return kotlin.ranges.RangesKt.coerceIn(value, min, max);
   }

   // kotlin's Map.minus(key): the map without that key's entry.
   public static java.util.Map withField(java.util.Map map, Object key) {
      return kotlin.collections.MapsKt.minus(map, key);
   }

   // CompositionLocalProvider and rememberComposableLambda under this holder's names.
   public static void provideAll(LocalBinding[] values, Object content, Composer composer, int changed) {
      LocalKey.provide(values, content, composer, changed);
   }

   public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
      return ComposableBlock.remember(key, block, composer);
   }

   public static ComposableBlock rememberLambda(int key, Object block, Composer composer) {
      return composableLambda(key, block, composer);
   }

    /** Runs block for node now (the node observes what it reads when it is attached). */
    public static void launchWith(Object node, Action block) {
        block.invoke();
    }

    /** The toggle nodes carry no semantics of their own, so there is nothing to invalidate. */
    public static void notifyStateChanged(Object node) {
    }

    /** The view that hosts the node. */
    public static android.view.View requireView(androidx.compose.ui.node.DelegatableNode node) {
        return androidx.compose.ui.node.DelegatableNode_androidKt.requireView(node);
    }

   /** A text node's style changed only in how it draws: its computed layout is dropped. */
   public static void clearCachedLayout(TextNode node) {
      if (node.layoutCache != null) {
         node.layoutCache.cachedLayout = null;
      }
   }

   /** Flags the node for the copied chain walk to measure again. */
   public static void invalidateLayout(TextNode node) {
      node.needsUpdate = true;
   }
}
