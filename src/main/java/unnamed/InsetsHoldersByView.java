package unnamed;

import java.util.WeakHashMap;

public final class InsetsHoldersByView {
    /** The insets holders by view. */
    public static final WeakHashMap VIEW_MAP = new WeakHashMap();
}
