package unnamed;

import java.lang.reflect.Method;

public final class SuppressedMethodHolder {
   // Throwable.addSuppressed looked up once, for runtimes older than the direct call.
   public static final Method method = find();

   private static Method find() {
      try {
         return Throwable.class.getMethod("addSuppressed", Throwable.class);
      } catch (NoSuchMethodException e) {
         return null;
      }
   }
}
