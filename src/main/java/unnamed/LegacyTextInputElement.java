/*
 * Modifier element binding a text-input node to a service adapter, a ResultSink state and an
 * ActiveRequest manager. create builds a fresh node from the three values. update rewires an
 * existing node, moving its registration from the old adapter to the new one when the node is
 * attached.
 */
package unnamed;

final class LegacyTextInputElement extends ModifierNodeElement {

   public final ServiceAdapter serviceAdapter;
   public final ResultSink legacyState;
   public final ActiveRequest selectionManager;

   public LegacyTextInputElement(ServiceAdapter serviceAdapter, ResultSink legacyState, ActiveRequest selectionManager) {
      this.serviceAdapter = serviceAdapter;
      this.legacyState = legacyState;
      this.selectionManager = selectionManager;
   }

   @Override
   public final ElementNode create() {
      var state = this.legacyState;
      var manager = this.selectionManager;
      var adapter = this.serviceAdapter;
      var node = new LegacyTextInputNode(adapter, state, manager);
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof LegacyTextInputElement) {
         LegacyTextInputElement element = (LegacyTextInputElement) other;
         // The adapter is compared with Equality.areEqual, while the state and the manager are
         // compared by reference.
         if (Equality.areEqual(this.serviceAdapter, element.serviceAdapter) && this.legacyState == element.legacyState && this.selectionManager == element.selectionManager) {
            return true;
         }
         return false;
      }
      return false;
   }

   @Override
   public final void update(ElementNode xr) {
      var node = (LegacyTextInputNode) xr;
      // Detach from the previous adapter before switching to the new one.
      if (node.attached) {
         node.adapter.stopInput();
         node.adapter.unregister(node);
      }
      var adapter = this.serviceAdapter;
      node.adapter = adapter;
      // Only an attached node registers itself with the new adapter. That adapter must not already
      // hold an input node, and if reportIllegalState returns, this node replaces the one it
      // holds.
      if (node.attached) {
         if (adapter.inputNode != null) {
            StateChecks.reportIllegalState("Expected textInputModifierNode to be null");
         }
         adapter.inputNode = node;
      }
      // The state and the manager are replaced whether or not the node is attached.
      node.state = this.legacyState;
      node.manager = this.selectionManager;
   }

   @Override
   public final int hashCode() {
      // All three fields must be non-null, since their hashCode is called directly.
      int hash = this.serviceAdapter.hashCode();
      hash = hash * 31 + this.legacyState.hashCode();
      return hash * 31 + this.selectionManager.hashCode();
   }

   @Override
   public final String toString() {
      return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyState + ", textFieldSelectionManager=" + this.selectionManager + ")";
   }
}
