/*
 * Case-sensitive check for a character in a string, using kotlin's StringsKt.contains.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin's CharSequence.contains(Char). */
public final class CharSearch {
    private CharSearch() {
    }

    public static boolean contains(String s, char c) {
        return StringsKt.contains(s, c, false);
    }
}
