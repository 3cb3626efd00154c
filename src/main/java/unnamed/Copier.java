/*
 * Single-method interface mapping an IntRect, two longs and a layout direction kind to a long.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;

public interface Copier {
    long copy(IntRect source, long div, LayoutDirectionKind dir, long minDivisionSize);
}
