package unnamed;

public final class RuntimeHelpers {
   // The suspend function whose frame ResumeState is; nothing runs it.
   public static Object awaitValue(Object a, Object b, ResumeState frame) {
      throw new UnsupportedOperationException();
   }

   // CompositionLocalProvider, rememberComposableLambda and updateChangedFlags under this holder's names.
   public static void provideValues(LocalBinding[] values, Object content, Composer composer, int changed) {
      LocalKey.provide(values, content, composer, changed);
   }

   public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
      return ComposableBlock.remember(key, block, composer);
   }

   public static int changedFlags(int flags) {
      return Composition_jvmKt.updateChangedFlags(flags);
   }

   public static int mapCapacity(int expectedSize) {
      return kotlin.collections.MapsKt.mapCapacity(expectedSize);
   }

   /** The groups from the root down to group, then the slot index when there is one. */
   public static java.util.ArrayList pathTo(SlotReader reader, int group, Integer slot) {
      java.util.ArrayList path = new java.util.ArrayList();
      for (int g = group; g >= 0; g = reader.parent(g)) {
         path.add(0, g);
      }
      if (slot != null) {
         path.add(slot);
      }
      return path;
   }

   public static long toPackedLong(PackedOffset offset) {
      return offset.value;
   }
}
