/*
 * Copies the array's non-null items into a list, keeping their order; the private constructor
 * blocks instances.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** kotlin's listOfNotNull. */
public final class NullFilters {
    private NullFilters() {
    }

    public static List listOfNotNull(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }
}
