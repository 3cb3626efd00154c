/*
 * Forwards to kotlin.collections helpers so callers use fixed signatures.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin collection helpers under their minified holder. plus returns an ArrayList at runtime. */
public final class SetUtils {
    private SetUtils() {
    }

    public static ArrayList plus(Collection items, Iterable more) {
        // The cast holds only because CollectionsKt.plus builds its result as an ArrayList. The
        // result is a new list, and both inputs stay unchanged.
        return (ArrayList) CollectionsKt.plus(items, more);
    }

    public static ArrayList plus(Collection items, Object element) {
        // Appends one element to a copy of items; an Iterable passed here goes to the other
        // overload.
        return (ArrayList) CollectionsKt.plus(items, element);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List toDistinctList(Iterable items) {
        // Keeps the first occurrence of each equal element, in the original order.
        return CollectionsKt.distinct(items);
    }

    public static boolean containsElement(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static Object firstOrNull(List items) {
        // Returns null for an empty list, which is also what a list whose first element is null
        // gives.
        return CollectionsKt.firstOrNull(items);
    }

    public static Object last(List items) {
        // Throws NoSuchElementException on an empty list.
        return CollectionsKt.last(items);
    }

    public static List take(Iterable items, int n) {
        // A negative n throws IllegalArgumentException; an n beyond the size returns every
        // element.
        return CollectionsKt.take(items, n);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // The mask is handed on unchanged to Lists.joinToString.
        return Lists.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
