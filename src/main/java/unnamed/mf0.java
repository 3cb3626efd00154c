package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;

public abstract class mf0 {
    public static final HorizontalSpacing b = Arrangements.HORIZONTAL_START;
    public static final LabeledSlot g = new LabeledSlot();
    /** The thread map with no entries. */
    public static final ys1 z = new ys1(new long[0], new Object[0]);
    public static final HorizontalSpacing c = new HorizontalSpacing(Arrangement.INSTANCE.getCenter());

    /** layoutId. */
    public static final AnyModifier n(Modifier m, String id) {
        return new AnyModifier(FoundationKt.layoutId(m, id));
    }
}
