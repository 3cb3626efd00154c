package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** kotlin text helpers under this minified holder. */
public final class NameNormalizer {
    private NameNormalizer() {
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static String drop(String s, int n) {
        return StringsKt.drop(s, n);
    }

    public static List split(String s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static boolean contains(String s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static boolean isBlank(String s) {
        return StringsKt.isBlank(s);
    }

    /** An entry name as typed, without surrounding blanks. */
    public static String normalize(String s) {
        return StringsKt.trim((CharSequence) s).toString();
    }

    /** A name for an app from its package: the label after the top-level one ("com.example.app" gives "example"). */
    public static String deriveFromPackage(String packageName) {
        List parts = split(packageName, new char[] {'.'});
        return (String) parts.get(parts.size() > 1 ? 1 : 0);
    }
}
