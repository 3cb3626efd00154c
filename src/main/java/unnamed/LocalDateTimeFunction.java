/*
 * A singleton one-argument function that adapts TimeFormat.localDateTime to Lambda2. The
 * constructor arguments record arity 1, the owner class, the name and the JVM signature for the
 * ObservedAction base.
 */
package unnamed;

public final class LocalDateTimeFunction extends ObservedAction implements Lambda2 {
   public static final LocalDateTimeFunction INSTANCE = new LocalDateTimeFunction(1, TimeFormat.class, "localDateTime", "localDateTime(Ljava/lang/String;)Ljava/lang/String;", 1);

   @Override
   public final Object invoke(Object value) {
      // Any input that is not a String throws a ClassCastException here.
      String text = (String) value;
      return TimeFormat.localDateTime(text);
   }

   public LocalDateTimeFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
