/*
 * Provides a set view over an ObjectMap without copying it; each call reads map.root or map.count
 * at that moment. Iteration wraps the HamtNode root in a MapIterator with eight
 * NodeEntryIterators, whose kind matches the view's kind. Size is the map's count for both kinds.
 * Membership checks a whole entry against the map for kind 0 and checks the key for any other
 * kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/** A view over an {@link ObjectMap}: kind 0 shows its entries, any other kind its keys. */
public final class MapView extends AbstractEntrySet {
   public final byte kind;
   public final ObjectMap map;

   public MapView(ObjectMap map, byte kind) {
      this.kind = kind;
      this.map = map;
   }

   @Override
   public final Iterator iterator() {
      byte kind = this.kind;
      ObjectMap map = this.map;
      switch (kind) {
         case 0: {
            HamtNode root = map.root;
            // A fresh array of iterators is built on every call; the key view below differs only
            // in using iterator kind 1.
            NodeIterator[] iterators = new NodeIterator[8];

            for (int index = 0; index < 8; ++index) {
               iterators[index] = new NodeEntryIterator((byte) 0);
            }

            return new MapIterator(root, iterators);
         }
         default: {
            HamtNode root = map.root;
            NodeIterator[] iterators = new NodeIterator[8];

            for (int index = 0; index < 8; ++index) {
               iterators[index] = new NodeEntryIterator((byte) 1);
            }

            return new MapIterator(root, iterators);
         }
      }
   }

   @Override
   public final int getSize() {
      byte kind = this.kind;
      ObjectMap map = this.map;
      // Both views have one element per map entry, so both return count.
      switch (kind) {
         case 0:
            return map.count;
         default:
            return map.count;
      }
   }

   @Override
   public final boolean contains(Object element) {
      byte kind = this.kind;
      ObjectMap map = this.map;
      switch (kind) {
         case 0:
            // Non-entry elements are never contained. An entry with a non-null stored value
            // matches only when that value equals the entry's value.
            if (element instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry) element;
               Object value = map.get(entry.getKey());
               if (value != null) {
                  return value.equals(entry.getValue());
               }

               // A null stored value needs containsKey to tell it from a missing key. For example,
               // (k, null) matches when k is stored with null, but not when k is absent.
               if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                  return true;
               }
            }

            return false;
         default:
            return map.containsKey(element);
      }
   }
}
