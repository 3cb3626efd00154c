/*
 * Drops the null elements of an array and returns the rest as a list, keeping their order.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** kotlin's filterNotNull on an array. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List nonNullList(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }
}
