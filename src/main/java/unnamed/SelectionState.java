/*
 * A value holding three collections, a page number and two flags, with equals and hashCode over
 * exactly those six constructor fields. The mutable text, range and composition fields are outside
 * both, so two states that differ only there compare equal and hash alike.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class SelectionState {
   public final List items;
   public final List selected;
   public final Collection pending;
   public final int page;
   public final boolean loading;
   public final boolean hasMore;
   /** The text field value the IME cursor updater reads: text, selection and composition ranges. */
   public Text text;
   public long range;
   public CancelReason composition;

   public static final class Text {
      public CharSequence value;
   }

   public SelectionState(List items, List selected, Collection pending, int page, boolean loading, boolean hasMore) {
      this.items = items;
      this.selected = selected;
      this.pending = pending;
      this.page = page;
      this.loading = loading;
      this.hasMore = hasMore;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SelectionState) {
            SelectionState state = (SelectionState) other;
            List items = state.items;
            // items, selected and pending must be non-null. They are compared with equals, so for
            // the two lists, element order matters.
            if (this.items.equals(items) && this.selected.equals(state.selected) && this.pending.equals(state.pending) && this.page == state.page && this.loading == state.loading && this.hasMore == state.hasMore) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds items, selected, pending, page and loading into the hash in that order, then adds
      // hasMore's hash.
      return Boolean.hashCode(this.hasMore) + IllegalStateFactory.hashBoolean(((this.pending.hashCode() + HashUtils.hashList(this.selected, this.items.hashCode() * 31, 31)) * 31 + this.page) * 31, 31, this.loading);
   }
}
