package unnamed;

public final class sv1 {
    /** The typography local. */
    public static final ThemeLocal a = ThemeLocal.key;

    /** The text style of a typography token. */
    public static os1 a(cv1 token, Composer2 composer) {
        return new os1(ThemesKt.typeStyle(token.style));
    }
}
