package unnamed;

import androidx.compose.ui.Modifier;

/** Spacer(modifier), composer first. */
public abstract class Spacer {
    public static final void place(Composer2 composer, Modifier modifier) {
        FoundationKt.spacer(modifier, composer.real, 0);
    }

    public static final void render(Composer2 composer, Modifier modifier) {
        place(composer, modifier);
    }

    public static final void spacer(Composer2 composer, Modifier modifier) {
        place(composer, modifier);
    }
}
