package unnamed;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class Filters {
    private Filters() {
    }

    /** The next value of a view's ancestor sequence: the parent's parent, null at the root. */
    public static final Function1 parentOf = parent -> ((ViewParent) parent).getParent();
}
