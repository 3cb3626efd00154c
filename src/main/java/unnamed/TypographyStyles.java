package unnamed;

public final class TypographyStyles {
    /** The typography local. */
    public static final ThemeLocal a = ThemeLocal.key;

    /** The text style of a typography token. */
    public static TopBarTextStyle a(TypographyToken token, Composer composer) {
        return new TopBarTextStyle(ThemesKt.typeStyle(token.style));
    }
}
