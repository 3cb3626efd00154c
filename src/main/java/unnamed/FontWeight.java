package unnamed;

/** A font weight (100-900), made into the real FontWeight where text is drawn. */
public class FontWeight {
    public static final FontWeight BOLD = new FontWeight(700);
    public static final FontWeight emphasis = BOLD;

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
