package unnamed;

public class TextStyles extends TypeScale {
    public final TextStyleSpec title = new TextStyleSpec(0);
    public final TextStyleSpec small = new TextStyleSpec(2);
    public final TextStyleSpec label = new TextStyleSpec(6);
}
