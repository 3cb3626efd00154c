/*
 * Holds three item lists. Any list whose bit is set in defaults is replaced by the shared
 * EmptyItems list, and the same references are mirrored into the inherited fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemLists extends BeginGetResponse {
   public final List first;
   public final List second;
   public final List third;

   public ItemLists(ArrayList firstList, List secondList, List thirdList, int defaults) {
      EmptyItems empty = EmptyItems.INSTANCE;
      List first = firstList;
      // Bit 1 replaces first, bit 2 second and bit 4 third; for example, defaults = 5 keeps only
      // secondList.
      if ((defaults & 1) != 0) {
         first = empty;
      }

      List second = secondList;
      if ((defaults & 2) != 0) {
         second = empty;
      }

      List third = thirdList;
      if ((defaults & 4) != 0) {
         third = empty;
      }

      this.first = first;
      this.second = second;
      this.third = third;
      credentialEntries = first;
      actions = second;
      authActions = third;
   }
}
