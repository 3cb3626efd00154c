package unnamed;

import androidx.compose.ui.Modifier;

public abstract class Icons {
    public static final HorizontalSpacing START = Arrangements.HORIZONTAL_START;
    public static final HorizontalSpacing DEFAULT = START;

    /** A box that only draws its modifier (a tinted bar). */
    public static final void draw(Modifier modifier, Composer2 composer, int changed) {
        FoundationKt.box(modifier, composer.real, 0);
    }
}
