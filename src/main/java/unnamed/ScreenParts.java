package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.Modifier;

public abstract class ScreenParts {
    public static final AnyModifier insetsPadding(Modifier m, WindowInsets insets) {
        return new AnyModifier(FoundationKt.insetsPadding(m, insets));
    }
}
