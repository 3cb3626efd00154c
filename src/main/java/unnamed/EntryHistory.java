/*
 * LoadState identified only by its name. toString prints the name, equals compares names through
 * Equality.areEqual, and the hash is taken straight from the name.
 */
package unnamed;

public final class EntryHistory implements LoadState {
   public final String name;

   public EntryHistory(String name) {
      this.name = name;
   }

   @Override
   public final String toString() {
      return Strings.concat("EntryHistory(name=", this.name, ")");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EntryHistory)) {
         return false;
      } else {
          EntryHistory entryHistory = (EntryHistory) other;
         // Identity is irrelevant here: two separate instances whose names areEqual accepts
         // compare equal.
         return !Equality.areEqual(this.name, entryHistory.name) ? false : true;
      }
   }

   /**
    * hashCode throws NullPointerException when name is null; equality rests on ScreenHelpers.o of the names.
    */
   @Override
   public final int hashCode() {
      return this.name.hashCode();
   }
}
