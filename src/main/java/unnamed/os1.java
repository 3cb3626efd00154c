package unnamed;

/** A text style under the top bar's name; d is the plain default style. */
public class os1 extends TextStyle {
    public static final os1 d = new os1(androidx.compose.ui.text.TextStyle.Companion.getDefault());

    public os1(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }
}
