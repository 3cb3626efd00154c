package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** A row's arrangement without spacing (start, center): the real one under the app's type names. */
public final class HorizontalSpacing implements HorizontalArrangement {
    public final Arrangement.Horizontal real;

    public HorizontalSpacing(Arrangement.Horizontal real) {
        this.real = real;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        real.arrange(density, totalSize, sizes, layoutDirection, outPositions);
    }
}
