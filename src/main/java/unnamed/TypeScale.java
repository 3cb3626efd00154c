package unnamed;

/** Typography, read under three names: TypeScale, TextStyles and Theme (the one made). */
public class TypeScale extends TypographyBase {
    public final TextStyleSpec bodyStyle = new TextStyleSpec(1);
    public final TextStyleSpec titleStyle = new TextStyleSpec(4);
}
