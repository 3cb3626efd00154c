/*
 * A node element that ignores any per-instance state. update always writes the shared default bias
 * into the node, so with a non-null default any two instances compare equal and share hash code 0.
 */
package unnamed;

public final class HorizontalBiasNode extends ModifierNodeElement {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if ((other instanceof HorizontalBiasNode ? (HorizontalBiasNode) other : null) == null) {
         return false;
      } else {
         HorizontalBias bias = ComposeTokens.defaultBias;
         return bias.equals(bias);
      }
   }

   @Override
   public final void update(ModifierNode node) {
      ((HorizontalBiasState) node).bias = ComposeTokens.defaultBias;
   }

   @Override
   public final int hashCode() {
      return 0;
   }
}
