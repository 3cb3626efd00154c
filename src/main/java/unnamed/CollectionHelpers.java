/*
 * A static forwarder to Lists.joinToString. Every argument, the mask included, passes through
 * unchanged, so the handling of empty input and of defaults is that method's.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** See Lists.joinToString. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return Lists.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
