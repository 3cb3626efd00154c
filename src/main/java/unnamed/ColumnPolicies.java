/*
 * Builds a column measure policy from the real Compose layout code and wraps it in RealPolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class ColumnPolicies {

    public static RealPolicy of(Object arrangement, Object alignment, Composer composer, int changed) {
        // The casts throw ClassCastException unless given a vertical arrangement and a horizontal
        // alignment.
        return new RealPolicy(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement, (Alignment.Horizontal) alignment, composer.real, changed));
    }
}
