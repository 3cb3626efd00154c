package unnamed;

/** A typography token: the style's number in ThemesKt.typeStyle; a is the top bar's title (titleLarge). */
public final class TypographyToken {
    public static final TypographyToken TITLE_LARGE = new TypographyToken(3);

    public final int style;

    public TypographyToken(int style) {
        this.style = style;
    }
}
