package unnamed;

/** A text style: the real one the material Text takes. */
public class TextStyle implements StyleSpec {
    public final androidx.compose.ui.text.TextStyle real;

    /** What drawing reads of the style; here the style itself. */
    public final TextStyle drawStyle = this;

    public TextStyle(androidx.compose.ui.text.TextStyle real) {
        this.real = real;
    }

    public final boolean isDrawEquivalent(TextStyle other) {
        return real.hasSameDrawAffectingAttributes(other.real);
    }

    public final boolean isLayoutEquivalent(TextStyle other) {
        return real.hasSameLayoutAffectingAttributes(other.real);
    }
}
