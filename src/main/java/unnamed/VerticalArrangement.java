/*
 * Forwards a column's arrangement to a wrapped Compose arrangement, adding no behaviour.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;

/** A column's arrangement without spacing (top). */
public final class VerticalArrangement implements Arrangement.Vertical {
    public final Arrangement.Vertical real;

    public VerticalArrangement(Arrangement.Vertical real) {
        this.real = real;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        // The wrapped arrangement writes one position into outPositions for each entry of sizes,
        // inside totalSize.
        real.arrange(density, totalSize, sizes, outPositions);
    }
}
