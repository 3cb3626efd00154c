/*
 * Forwards to Kotlin's standard equality, character and string helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/** kotlin equality, char and text helpers under this minified holder. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        // Null-safe: two nulls are equal, one null is not.
        return Intrinsics.areEqual(a, b);
    }

    public static int checkRadix(int radix) {
        // Kotlin throws for a radix outside 2 to 36.
        return CharsKt.checkRadix(radix);
    }

    public static boolean isBlank(String s) {
        // True for empty text or text made only of whitespace.
        return StringsKt.isBlank(s);
    }

    public static String replace(String s, String oldValue, String newValue) {
        // Case-sensitive: ignoreCase is passed as false.
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static Integer toIntOrNull(String s) {
        // Null instead of an exception when s is not a valid integer.
        return StringsKt.toIntOrNull(s);
    }
}
