/*
 * Forwards contains, split and trim to kotlin's StringsKt; split is always case-sensitive and has
 * no limit.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** kotlin text helpers as ComposeUtils.kt calls them. */
public final class StringOps {
    private StringOps() {
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static List split(String s, char[] delimiters) {
        // ignoreCase false and limit 0, so every piece is kept.
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }
}
