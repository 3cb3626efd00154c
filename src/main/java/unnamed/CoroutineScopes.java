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

   // NativeCommandTask reads the onlineDevices JSON under these names; JsonMaps does the work.
   public static java.util.Map parseObject(String text) {
      return JsonMaps.parseObject(text);
   }

   public static String getString(java.util.Map map, String key) {
      return JsonMaps.getString(map, key);
   }

   public static java.util.List getArray(java.util.Map map, String key) {
      return JsonMaps.getMapList(map, key);
   }

   public static Object getValue(java.util.Map map, String key) {
      return map == null ? null : map.get(key);
   }

   public static java.util.Map getObject(java.util.Map map, String key) {
      return JsonMaps.getMap(map, key);
   }

   public static Device toDevice(java.util.Map map) {
      return new Device(JsonMaps.getString(map, "id"), JsonMaps.getString(map, "label"), Boolean.TRUE.equals(map.get("current")));
   }

   // ContentScale's fill-min scale of packed sizes (width high, height low): the smaller of the two ratios dst/src.
   public static float minFillScale(long src, long dst) {
      return Math.min(Float.intBitsToFloat((int) (dst >> 32)) / Float.intBitsToFloat((int) (src >> 32)),
            Float.intBitsToFloat((int) dst) / Float.intBitsToFloat((int) src));
   }

   /** A vector group's clip: the union of its path nodes (each a Path). */
   public static void applyPathNodes(java.util.List nodes, PlatformPath path) {
      path.rewind();
      for (Object node : nodes) {
         path.addPath((android.graphics.Path) node);
      }
   }

   /** Flags the node for the copied chain walk to draw again. */
   public static void invalidateNode(TextNode node) {
      node.needsUpdate = true;
   }

   /** Scaffold (LayoutContentFunction's): the four bars' slots, the button's position, the colours, the insets and the body. */
   public static void layoutContent(Modifier modifier, ScopedSlot topBar, ScopedSlot bottomBar, ScopedSlot snackbarHost, ScopedSlot fab, byte fabPosition, long container, long content,
         SizeBounds insets, ScopedSlot body, Composer composer, int changed) {
      ControlsKt.scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, container, content, insets, body, composer.real, 0);
   }
}
