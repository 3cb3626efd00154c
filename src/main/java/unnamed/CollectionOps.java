/*
 * Static wrappers over kotlin's collection functions, plus a forwarder to Lists.joinToString.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin collection helpers as ComposeUtils.kt calls them. */
public final class CollectionOps {
    private CollectionOps() {
    }

    /**
     * Returns a new list holding items followed by more; neither input is changed.
     */
    public static List concat(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /**
     * Returns null for an empty iterable; otherwise returns the largest element by natural
     * ordering.
     */
    public static Comparable maximum(Iterable items) {
        return CollectionsKt.maxOrNull((Iterable<Comparable>) items);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return Lists.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
