package unnamed;

/** Font weights under the name the text defaults read them by. */
public final class TextWeight extends FontWeight {
    public static final TextWeight defaultWeight = new TextWeight(400);
    public static final TextWeight bold = new TextWeight(700);

    public TextWeight(int weight) {
        super(weight);
    }
}
