/*
 * Gets Compose's row measure policy for an arrangement and a vertical alignment and wraps it in a
 * RealPolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class RowPolicies {

    public static RealPolicy of(Object arrangement, Object alignment, Composer composer, int changed) {
        // The casts throw unless the arguments are an Arrangement.Horizontal and an
        // Alignment.Vertical.
        return new RealPolicy(RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement, (Alignment.Vertical) alignment, composer.real, changed));
    }
}
