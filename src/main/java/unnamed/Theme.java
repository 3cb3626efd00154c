package unnamed;

/** The typography the theme provides: title is the paragraph style, body the message style. */
public final class Theme extends TextStyles {
    public final TextStyleSpec body = new TextStyleSpec(1);
    public final TextStyleSpec labelStyle = new TextStyleSpec(6);
    public final TextStyleSpec headerStyle = new TextStyleSpec(4);
    public final TextStyleSpec itemTitleStyle = new TextStyleSpec(5);
    public final TextStyleSpec labelText = new TextStyleSpec(6);
    public final TextStyleSpec smallText = new TextStyleSpec(2);
}
