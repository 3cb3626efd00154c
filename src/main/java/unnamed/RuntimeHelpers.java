package unnamed;

public final class RuntimeHelpers {
   // The suspend function whose frame ResumeState is; nothing runs it.
   public static Object awaitValue(Object a, Object b, ResumeState frame) {
      throw new UnsupportedOperationException();
   }

   // CompositionLocalProvider, rememberComposableLambda and updateChangedFlags under this holder's names.
   public static void provideValues(LocalBinding[] values, Object content, Composer2 composer, int changed) {
      LocalKey.provide(values, content, composer, changed);
   }

   public static ComposableBlock composableLambda(int key, Object block, Composer2 composer) {
      return ComposableBlock.remember(key, block, composer);
   }

   public static int changedFlags(int flags) {
      return Composition_jvmKt.updateChangedFlags(flags);
   }

   public static int mapCapacity(int expectedSize) {
      return kotlin.collections.MapsKt.mapCapacity(expectedSize);
   }
}
