package unnamed;

/** Typography under its short name: m is the style of a section heading. */
public class qv1 {
    public final TextStyleSpec m = new TextStyleSpec(4);
}
