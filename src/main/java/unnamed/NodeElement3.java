/*
 * Describes a clickable, selectable node through eight settings. createNode copies them into a new
 * NodeElement3Node, and updateNode pushes them into an existing one through its update method.
 * equals and hashCode cover the same eight fields, so elements with identical settings compare and
 * hash alike. shape and brush must be non-null, because both methods dereference them; the other
 * references may be null.
 */
package unnamed;

final class NodeElement3 extends ModifierNodeElement {
   public final FlingBehavior shape;
   public final Brush brush;
   public final boolean enabled;
   public final InteractionSource interactionSource;
   public final Callback colors;
   public final Indication indication;
   public final boolean selected;
   public final ClickListener clickListener;

   public NodeElement3(ClickListener clickListener, InteractionSource interactionSource, Callback colors, Brush brush, FlingBehavior shape, Indication indication, boolean enabled, boolean selected) {
      this.shape = shape;
      this.brush = brush;
      this.enabled = enabled;
      this.interactionSource = interactionSource;
      this.colors = colors;
      this.indication = indication;
      this.selected = selected;
      this.clickListener = clickListener;
   }

   @Override
   public final ModifierNode createNode() {
      NodeElement3Node node = new NodeElement3Node();
      node.shape = this.shape;
      node.brush = this.brush;
      node.enabled = this.enabled;
      node.interactionSource = this.interactionSource;
      node.colors = this.colors;
      node.indication = this.indication;
      node.selected = this.selected;
      node.clickListener = this.clickListener;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            if (NodeElement3.class == otherClass) {
               NodeElement3 element = (NodeElement3) other;
               // brush is compared by reference while shape uses equals. The three nullable
               // references go through objectsEqualNullSafe, so two nulls match.
               if (this.shape.equals(element.shape) && this.brush == element.brush && this.enabled == element.enabled && PasswordFormUtilsKt.objectsEqualNullSafe(this.interactionSource, element.interactionSource) && PasswordFormUtilsKt.objectsEqualNullSafe(this.colors, element.colors) && PasswordFormUtilsKt.objectsEqualNullSafe(this.indication, element.indication) && this.selected == element.selected && PasswordFormUtilsKt.objectsEqualNullSafe(this.clickListener, element.clickListener)) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final void updateNode(ModifierNode modifierNode) {
      NodeElement3Node node = (NodeElement3Node) modifierNode;
      Callback colors = this.colors;
      Indication indication = this.indication;
      // Passes selected before enabled, the reverse of the constructor's order; each value must
      // stay in its own argument slot.
      node.update(this.clickListener, this.interactionSource, colors, this.brush, this.shape, indication, this.selected, this.enabled);
   }

   @Override
   public final int hashCode() {
      int hash = this.shape.hashCode() * 31;
      int withBrush = (this.brush.hashCode() + hash) * 31;
      // A fixed term, the same for every instance, is mixed in after enabled. It shifts all hashes
      // equally, so consistency with equals is unaffected.
      int withEnabled = ((Boolean.hashCode(this.enabled) + withBrush) * 31 + 1237) * 31;
      InteractionSource interactionSource = this.interactionSource;
      // Null references add 0 instead of failing, matching the null-safe comparison in equals.
      int withSource = (withEnabled + (interactionSource != null ? interactionSource.hashCode() : 0)) * 31;
      Callback colors = this.colors;
      int withColors = (withSource + (colors != null ? colors.hashCode() : 0)) * 31;
      Indication indication = this.indication;
      // indication is folded in, then selected through IllegalStateFactory.hashBoolean;
      // clickListener is added last.
      int withSelected = IllegalStateFactory.hashBoolean((withColors + (indication != null ? indication.hashCode() : 0)) * 31, 31, this.selected);
      ClickListener clickListener = this.clickListener;
      return withSelected + (clickListener != null ? clickListener.hashCode() : 0);
   }
}
