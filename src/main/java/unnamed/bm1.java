package unnamed;

/** kotlin String.toIntOrNull under its minified holder. */
public final class bm1 {
    private bm1() {
    }

    public static Integer p(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }
}
