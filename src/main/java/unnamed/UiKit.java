package unnamed;

import androidx.compose.ui.Modifier;

public abstract class UiKit extends Effects {
    public static final AnyModifier padding(Modifier m, float all) {
        return Padding.padding(m, all);
    }

    public static final AnyModifier paddingSymmetric(Modifier m, float horizontal, float vertical) {
        return Padding.symmetric(m, horizontal, vertical);
    }
}
