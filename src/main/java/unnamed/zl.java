package unnamed;

import java.util.List;

public final class zl {
    /** take. */
    public static List M0(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }
}
