/*
 * Converts sources to sequences and sequences to lists, reusing shared or small lists where it
 * can.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtils extends SequenceBase {
   public static ItemSequence asSequence(SequenceSource source) {
      // A TakeableSource supplies its own sequence through take; any other source is wrapped in a
      // SourceAdapter.
      if ((Object) source instanceof TakeableSource) {
         return ((TakeableSource) (Object) source).take();
      }
      return new SourceAdapter(source);
   }

   public static List toList(ItemSequence sequence) {
      // Fails with NullPointerException on a null sequence.
      sequence.getClass();
      Iterator iterator = sequence.iterator();
      // Empty input gives the shared EmptyItems list and one element a singletonListOf list. Only
      // two or more elements produce a new ArrayList, so callers should not assume the result is
      // mutable.
      if (!iterator.hasNext()) {
         return EmptyItems.INSTANCE;
      }

      Object first = iterator.next();
      if (!iterator.hasNext()) {
         return PasswordFormUtilsKt.singletonListOf(first);
      }

      ArrayList list = new ArrayList<>();
      list.add(first);

      while (iterator.hasNext()) {
         list.add(iterator.next());
      }

      return list;
   }
}
