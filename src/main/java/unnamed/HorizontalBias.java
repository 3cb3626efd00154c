/*
 * Computes where to place an item inside a larger space from a bias, mirrored for right-to-left
 * layouts. Value equality and hashing both use the raw float bits.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias {
   public final float bias;

   public HorizontalBias(float bias) {
      this.bias = bias;
   }

   /**
    * Result is round((space - size) / 2 * (1 + b)), where b is the bias, negated outside LTR. With
    * size 20 and space 100: bias 0 gives 40, bias 1 gives 80 in LTR and 0 in RTL. If size exceeds
    * space, the offset is negative.
    */
   public final int calculateOffset(int size, int space, LayoutDirection layoutDirection) {
      LayoutDirection ltr = LayoutDirection.Ltr;
      float bias = this.bias;
      float offset;
      // The bias is mirrored for right-to-left layouts.
      if (layoutDirection != ltr) {
         offset = bias * -1.0F;
      } else {
         offset = bias;
      }

      offset += 1.0F;
      float half = 2.0F;
      offset *= (float) (space - size) / half;
      // Math.round sends halves upward, so 12.5 becomes 13 and -12.5 becomes -12.
      return Math.round(offset);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HorizontalBias)) {
         return false;
      } else {
         // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0. This matches
         // Float.hashCode.
         return Float.compare(this.bias, ((HorizontalBias) other).bias) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.bias);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Horizontal(bias=");
      builder.append(this.bias);
      builder.append(')');
      return builder.toString();
   }
}
