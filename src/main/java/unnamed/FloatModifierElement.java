/*
 * Modifier element carrying one float. create builds a FloatModifierNode holding that float and
 * update copies it into an existing node, and both set the node's changed flag.
 */
package unnamed;

public final class FloatModifierElement extends ModifierNodeElement {

   public final float value;

   public FloatModifierElement(float value) {
      this.value = value;
   }

   @Override
   public final ElementNode create() {
      var node = new FloatModifierNode();
      node.value = this.value;
      node.changed = true;
      return node;
   }

   @Override
   public final int hashCode() {
      // Only value varies the hash, which matches equals, since equals compares nothing but value.
      // The added constant is fixed.
      return Float.hashCode(value) * 31 + 1231;
   }

   @Override
   public final void update(ElementNode xr) {
      var node = (FloatModifierNode) xr;
      node.value = this.value;
      node.changed = true;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      FloatModifierElement element;
      if (other instanceof FloatModifierElement) {
         element = (FloatModifierElement) other;
      } else {
         element = null;
      }
      if (element == null || this.value != element.value) {
         return false;
      }
      return true;
   }
}
