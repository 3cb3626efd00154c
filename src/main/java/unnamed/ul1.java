package unnamed;

public final class ul1 {
    /** isBlank. */
    public static boolean x(String s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    /** An entry name as saving normalizes it. */
    public static CharSequence G(String name) {
        return NameNormalizer.normalize(name);
    }
}
