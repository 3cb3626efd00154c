package unnamed;

/** The style object every typography field holds; its other names are its superclasses. */
public final class TextStyleSpec extends TextAppearance {
    public TextStyleSpec(int typeStyle) {
        super(ThemesKt.typeStyle(typeStyle));
    }
}
