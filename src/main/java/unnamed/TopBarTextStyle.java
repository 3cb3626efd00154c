package unnamed;

/** A text style under the top bar's name; d is the plain default style. */
public class TopBarTextStyle extends TextStyle {
    public static final TopBarTextStyle DEFAULT = new TopBarTextStyle(androidx.compose.ui.text.TextStyle.Companion.getDefault());

    public TopBarTextStyle(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }
}
