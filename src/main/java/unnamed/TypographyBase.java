package unnamed;

/** Typography under its short name: m is the style of a section heading. */
public class TypographyBase {
    public final TextStyleSpec titleMedium = new TextStyleSpec(4);
}
