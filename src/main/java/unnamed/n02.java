package unnamed;

import java.util.WeakHashMap;

public final class n02 {
    /** The insets holders by view. */
    public static final WeakHashMap w = new WeakHashMap();
}
