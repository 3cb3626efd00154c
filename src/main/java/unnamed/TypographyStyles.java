package unnamed;

public final class TypographyStyles {
    /** The typography local. */
    public static final ThemeLocal LOCAL_TYPOGRAPHY = ThemeLocal.key;

    /** The text style of a typography token. */
    public static TopBarTextStyle textStyle(TypographyToken token, Composer composer) {
        return new TopBarTextStyle(ThemesKt.typeStyle(token.style));
    }
}
