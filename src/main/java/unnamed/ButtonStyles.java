/*
 * Supplies tonal button colours from ControlsKt, passing the wrapped composer.
 */
package unnamed;

public abstract class ButtonStyles {
    public static final androidx.compose.material3.ButtonColors tonal(Composer composer) {
        return ControlsKt.tonalColors(composer.real, 0);
    }
}
