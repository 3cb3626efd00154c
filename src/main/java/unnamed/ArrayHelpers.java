package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** kotlin array helpers; getOrNull takes the index first. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static Object getOrNull(int index, Object[] items) {
        return ArraysKt.getOrNull(items, index);
    }

    public static List toList(Object[] items) {
        return ArraysKt.toList(items);
    }
}
