package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** kotlin text helpers under their minified holder. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(String a, int b) {
        return a + b;
    }

    /** indexOf with mask 6: ignoreCase defaults to false. */
    public static int indexOf(String s, char c, int start, int mask) {
        return StringsKt.indexOf(s, c, start, false);
    }

    public static List split(String s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }
}
