/*
 * Lets Java call kotlin's addAll extension, which adds each element of items to target and returns
 * whether target changed.
 */
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** kotlin's MutableCollection.addAll(Iterable). */
public final class ListOps {
    private ListOps() {
    }

    public static boolean addAll(Collection target, Iterable items) {
        return CollectionsKt.addAll(target, items);
    }
}
