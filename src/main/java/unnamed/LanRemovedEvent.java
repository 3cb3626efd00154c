/*
 * An immutable value of three strings with field-wise equals, hashCode and toString. All three
 * fields must be non-null, because equals and hashCode call methods on them.
 */
package unnamed;

public final class LanRemovedEvent {
   public final String id;
   public final String name;
   public final String removedAt;

   public LanRemovedEvent(String id, String name, String removedAt) {
      this.id = id;
      this.name = name;
      this.removedAt = removedAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LanRemovedEvent) {
            LanRemovedEvent event = (LanRemovedEvent) other;
            if (this.id.equals(event.id) && this.name.equals(event.name) && this.removedAt.equals(event.removedAt)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Seeds the hash with id's hash times 31, folds in name through HashUtils.hashString, then
      // adds removedAt's hash, so equal events hash alike.
      int hash = HashUtils.hashString(this.id.hashCode() * 31, 31, this.name);
      return this.removedAt.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return IllegalStateFactory.concatSuffix(IllegalStateFactory.concatPrefix("LanRemoved(id=", this.id, ", name=", this.name, ", removedAt="), this.removedAt, ")");
   }
}
