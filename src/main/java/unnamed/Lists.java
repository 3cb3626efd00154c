/*
 * Static forwards to kotlin's array and collection extensions so Java can call them; the variants
 * that take a mask fill in kotlin's default arguments themselves, because the $default methods are
 * not callable from Java.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin collection and array helpers under their minified holder. */
public final class Lists {
    private Lists() {
    }

    public static Iterable asIterable(Object[] items) {
        return ArraysKt.asIterable(items);
    }

    /**
     * Copies src[start, end) into dst starting at offset, and returns dst itself; the three typed
     * versions differ only in element type.
     */
    public static int[] copyInts(int[] src, int[] dst, int offset, int start, int end) {
        return ArraysKt.copyInto(src, dst, offset, start, end);
    }

    public static Object[] copyObjects(Object[] src, Object[] dst, int offset, int start, int end) {
        return ArraysKt.copyInto(src, dst, offset, start, end);
    }

    public static long[] copyLongsInto(long[] src, long[] dst, int offset, int start, int end) {
        return ArraysKt.copyInto(src, dst, offset, start, end);
    }

    /** copyInto with mask 6: the start defaults to 0. */
    public static int[] copyIntsDefault(int[] src, int[] dst, int offset, int end, int mask) {
        // The mask is not read: start is always 0, so src[0, end) is copied.
        return ArraysKt.copyInto(src, dst, offset, 0, end);
    }

    public static Object[] copyObjectsDefault(Object[] src, Object[] dst, int offset, int end, int mask) {
        return ArraysKt.copyInto(src, dst, offset, 0, end);
    }

    /** copyInto with mask 14: the end defaults to the whole source. */
    public static int[] copyIntsInto(int[] src, int[] dst, int offset, int start, int mask) {
        // The mask is not read, and end is always src.length; for example, src of length 5 with
        // start 2 copies src[2..4] into dst at offset.
        return ArraysKt.copyInto(src, dst, offset, start, src.length);
    }

    public static Object[] copyOfRange(Object[] items, int from, int to) {
        // to is exclusive, so copyOfRange(items, 1, 3) returns a new two-element array.
        return ArraysKt.copyOfRange(items, from, to);
    }

    public static List take(Iterable items, int n) {
        // Returns the first n elements, or all of them when items is shorter.
        return CollectionsKt.take(items, n);
    }

    public static Object last(List items) {
        // Throws NoSuchElementException on an empty list.
        return CollectionsKt.last(items);
    }

    /**
     * joinToString with kotlin's default mask: bit 2 drops the prefix, 4 the postfix, 32 the
     * transform (Java cannot call the $default method).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // A limit of -1 means no limit, so the "..." truncation is never applied; for example,
        // mask 6 with separator ", " joins [a, b] as "a, b".
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
