package unnamed;

/** A typography token: the style's number in ThemesKt.typeStyle; a is the top bar's title (titleLarge). */
public final class cv1 {
    public static final cv1 a = new cv1(3);

    public final int style;

    public cv1(int style) {
        this.style = style;
    }
}
