/*
 * Base for nodes whose items hold either a result list or a given object. search walks a tree of
 * SourceInfo children depth-first looking for a target entry. On a hit it appends one ResultEntry
 * for each level, from the hit up to the root.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public abstract class SourceInfoNode {

   public final Object items;

   // Kind 4 holds a plain object; every other kind collects entries in a list.
   public SourceInfoNode(byte kind) {
      switch (kind) {
         case 4:
            items = new Object();
            return;
         default:
            items = new ArrayList<>();
            return;
      }
   }
   public SourceInfoNode(String str) {
      items = str;
   }
   public SourceInfoNode(String str, Bundle savedState) {
      items = savedState;
   }
   public SourceInfoNode(NodeData data, Bundle savedState, String str) {
      items = data;
   }

   public void start(JobHandle blame) {}
   public void stop() {}
   public void reset() {}
   /**
    * The lifecycle hooks do nothing by default, and createNode returns null.
    */
   public Lambda2 createNode(JobHandle pos) { return null; }
   public void dispose(JobHandle blame) {}

   public final boolean search(int offset, SourceInfo info, Object api) {
      ArrayList children = info.children;
      if (children == null) {
         // A node without children records itself with the given offset and counts as found.
         addEntry(offset, info, null);
         return true;
      }
      int len = children.size();
      for (int i = 0; i < len; i++) {
         Object btn = children.get(i);
         if (btn instanceof SourceEntry) {
            Object data = btn;
            if (btn == api) {
               addEntry(0, info, data);
               return true;
            }
         } else {
            if (btn instanceof SourceInfo) {
               if (search(offset, (SourceInfo) btn, api)) {
                  // Inner levels record offset 0. For a path from root to A to entry e, search
                  // appends (0, A, e) and then (0, root, A).
                  addEntry(0, info, btn);
                  return true;
               } else {
                  continue;
               }
            }
            // Any child that is neither a SourceEntry nor a SourceInfo stops the search, which
            // returns false.
            Diagnostics.report(btn, "Unexpected child source info ");
            return false;
         }
      }
      return false;
   }

   public final void addIfMatched(int nullCrypto, Object sigCount, SourceInfo info, Object keymaserVerByte) {
      // Adds an entry with null data only when sigCount equals the empty marker.
      if (!Equality.areEqual(sigCount, EmptyMarker.EMPTY)) {
         return;
      }
      addEntry(nullCrypto, info, null);
   }

   /**
    * items must be the list form, or the cast fails; a kind-4 node built by the byte constructor
    * holds a plain object instead.
    */
   public final void addEntry(int nullCrypto, SourceInfo info, Object api) {
      ((ArrayList) items).add(new ResultEntry(nullCrypto, info, api));
   }
}
