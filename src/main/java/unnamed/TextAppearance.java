/*
 * Wraps a real compose TextStyle by handing it unchanged to TextStyle.
 */
package unnamed;

public class TextAppearance extends TextStyle {
    public TextAppearance(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }
}
