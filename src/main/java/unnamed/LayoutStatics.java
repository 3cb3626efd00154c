package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;

public abstract class LayoutStatics {
    public static final LabeledSlot LABELED_SLOT = new LabeledSlot();
    /** The thread map with no entries. */
    public static final ThreadValueMap EMPTY_THREAD_MAP = new ThreadValueMap(new long[0], new Object[0]);
    public static final HorizontalSpacing HORIZONTAL_CENTER = new HorizontalSpacing(Arrangement.INSTANCE.getCenter());

    /** A scroll container must not be measured with an infinite bound along its axis. */
    public static final void checkScrollableConstraints(long constraints, androidx.compose.foundation.gestures.Orientation orientation) {
        if (orientation == androidx.compose.foundation.gestures.Orientation.Vertical
                ? ConstraintOps.maxHeight(constraints) == Integer.MAX_VALUE : ConstraintOps.maxWidth(constraints) == Integer.MAX_VALUE) {
            throw new IllegalStateException((orientation == androidx.compose.foundation.gestures.Orientation.Vertical ? "Vertically" : "Horizontally")
                    + " scrollable component was measured with an infinity maximum constraint along its axis, which is disallowed.");
        }
    }

    /** layoutId. */
    public static final AnyModifier layoutId(Modifier m, String id) {
        return new AnyModifier(FoundationKt.layoutId(m, id));
    }

    /** Sets an android Matrix from a 4x4 one (16 floats, column-major). */
    public static void setMatrixFrom4x4(android.graphics.Matrix matrix, float[] m) {
        matrix.setValues(new float[]{m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
    }
}
