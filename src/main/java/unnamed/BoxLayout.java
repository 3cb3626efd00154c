package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class BoxLayout {

    /** Box's policy: children stacked and aligned, the box as large as the largest. */
    public static RealPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new RealPolicy(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) alignment, propagateMinConstraints));
    }
}
