package unnamed;

public class TextStyles extends TypeScale {
    public final TextStyleSpec title = new TextStyleSpec(0);
    public final TextStyleSpec small = new TextStyleSpec(2);
    public final TextStyleSpec label = new TextStyleSpec(6);

    /** The real TextStyle with its unset attributes filled in for the layout direction. */
    public static androidx.compose.ui.text.TextStyle resolveDefaults(TextStyleSpec style, androidx.compose.ui.unit.LayoutDirection direction) {
        return androidx.compose.ui.text.TextStyleKt.resolveDefaults(style.real, direction);
    }
}
