/*
 * Declares a placement strategy that takes a total size, child sizes and a layout direction and
 * fills an output array, with spacing defaulting to zero.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface Arrangement {
   default float getSpacing() {
      return 0.0F;
   }

   void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
