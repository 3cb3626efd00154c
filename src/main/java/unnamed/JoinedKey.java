/*
 * Value key pairing a non-null Integer with any object; equals and hashCode both use the two
 * parts.
 */
package unnamed;

public final class JoinedKey {

   public final Integer left;
   public final Object right;
   public JoinedKey(Integer num, Object node) {
      left = num;
      right = node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof JoinedKey) {
            JoinedKey key = (JoinedKey) other;
            if (left.equals(key.left) && Equality.areEqual(right, key.right)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int h = left.hashCode() * 31;
      Object obj = this.right;
      // An enum part hashes by its ordinal rather than by the identity-based Enum.hashCode, so the
      // hash is stable across runs. For example, left 2 with a constant of ordinal 1 gives 63.
      return h + (obj instanceof Enum ? ((Enum) obj).ordinal() : obj != null ? obj.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "JoinedKey(left=" + left + ", right=" + right + ")";
   }
}
