/*
 * Static helpers that always throw the named unchecked exception with the given message; none of
 * them returns normally.
 */
package unnamed;

public abstract class ErrorThrowers {
   public static final void failIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   /**
    * The Void return type lets a caller place the call where a value is expected, though no value
    * is ever produced.
    */
   public static final Void failIllegalArgumentVoid(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void failIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static final Void failIllegalStateVoid(String message) {
      throw new IllegalStateException(message);
   }

   public static final void failIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }

   public static final void illegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }
}
