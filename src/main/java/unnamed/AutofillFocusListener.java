/*
 * Reports focus moves to the platform autofill manager. When focus leaves a node whose collapsed
 * semantics are autofillable, it sends notifyViewExited with that node's semantics id. When focus
 * enters such a node, it sends notifyViewEntered with the id and the bounds stored for it in the
 * bounds tracker. The constructor marks the host view important for autofill and resolves the
 * view's AutofillId; construction fails if there is no id.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillFocusListener extends ObserverBase implements FocusListener {
   public final AutofillId autofillId;
   public final NodeBoundsTracker boundsMap;
   public final String idName;
   public boolean initialized;
   public final HostView view;
   public final SemanticsRoot rootNode;
   public final AutofillManagerHolder provider;
   public final Tracker pendingQueue;
   public final Rect visibleRect;

   /**
    * Fails with "Required value was null." when the view yields no id, whether the holder itself
    * is null or holds a null value.
    */
   public AutofillFocusListener(AutofillManagerHolder provider, SemanticsRoot rootNode, HostView view, NodeBoundsTracker boundsMap, String idName) {
      this.provider = provider;
      this.rootNode = rootNode;
      this.view = view;
      this.boundsMap = boundsMap;
      this.idName = idName;
      this.visibleRect = new Rect();
      CompatHelper.setImportantForAutofill(view);
      ValueHolder3 holder = ViewSupport.autofillIdOf(view);
      AutofillId id;
      if (holder != null) {
         id = (AutofillId) holder.value;
      } else {
         id = null;
      }

      if (id == null) {
         throw Strings.illegalState("Required value was null.");
      }

      this.autofillId = id;
      this.pendingQueue = new Tracker();
   }

   @Override
   public final void onFocusChanged(FocusTarget previous, FocusTarget next) {
      HostView view = this.view;
      AutofillManagerHolder provider = this.provider;
      if (previous != null) {
         LayoutNode node = NodeUtils.layoutNodeOf(previous);
         if (node != null) {
            SemanticsConfig config = node.collapsedSemantics();
            if (config != null && AutofillChecks.isAutofillable(config)) {
               int id = node.semanticsId;
               provider.manager().notifyViewExited(view, id);
            }
         }
      }

      if (next != null) {
         LayoutNode node = NodeUtils.layoutNodeOf(next);
         if (node != null) {
            SemanticsConfig config = node.collapsedSemantics();
            if (config != null && AutofillChecks.isAutofillable(config)) {
               int id = node.semanticsId;
               NodeBoundsTracker boundsMap = this.boundsMap;
               LayoutNode tracked = (LayoutNode) boundsMap.nodes.get(id);
               // The enter event also needs the node to be registered under its id in the bounds
               // map and not in state -4. Otherwise nothing is sent, even for an autofillable
               // node.
               if (tracked != null && tracked.nodeState != -4) {
                  ArrayHolder store = boundsMap.boundsStore;
                  int index = boundsMap.indexOf(tracked);
                  // Two packed longs per node: left/top, then right/bottom.
                  long[] bounds = (long[]) store.values;
                  long topLeft = bounds[index];
                  long bottomRight = bounds[index + 1];
                  // The high 32 bits of each long give left or right, and the int cast keeps the
                  // low 32 bits as top or bottom. For example, topLeft = (10L << 32) | 20 yields
                  // left 10 and top 20.
                  Rect rect = new Rect((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
                  provider.manager().notifyViewEntered(view, id, rect);
               }
            }
         }
      }

   }
}
