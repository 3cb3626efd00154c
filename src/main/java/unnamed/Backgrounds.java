package unnamed;

import androidx.compose.ui.Modifier;

/** Backgrounds: a packed colour with a shape, or a brush. */
public abstract class Backgrounds {
    public static final AnyModifier background(Modifier m, long color, Object shape) {
        return new AnyModifier(FoundationKt.background(m, color, shape));
    }

    public static final AnyModifier brushBackground(Modifier m, androidx.compose.ui.graphics.Brush brush) {
        return new AnyModifier(FoundationKt.brushBackground(m, brush));
    }

    /** The profile header's vertical gradient, from the theme's primary container to the surface. */
    public static final androidx.compose.ui.graphics.Brush rememberBrush(Composer composer) {
        return FoundationKt.headerBrush(composer.real, 0);
    }
}
