/*
 * Masks password text for display.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.TransformedText;

/** A hidden password: every character shown as a bullet. */
public final class SimpleRenderer extends Renderer {
    /**
     * One shared transformation serves every renderer.
     */
    private static final PasswordVisualTransformation MASK = new PasswordVisualTransformation();

    @Override
    public TransformedText filter(AnnotatedString text) {
        // The masked text has the same length as the input, so cursor offsets map one to one.
        return MASK.filter(text);
    }
}
