/*
 * Wraps Compose's start and top arrangements in the app's spacing types; top is another name for
 * the same object as VERTICAL_TOP.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public abstract class Arrangements {
    public static final HorizontalSpacing HORIZONTAL_START = new HorizontalSpacing(Arrangement.INSTANCE.getStart());
    public static final VerticalArrangement VERTICAL_TOP = new VerticalArrangement(Arrangement.INSTANCE.getTop());
    public static final VerticalArrangement top = VERTICAL_TOP;
}
