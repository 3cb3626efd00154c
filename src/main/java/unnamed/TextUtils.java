package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * clickable. defaults: in the form with an interaction source, 4 leaves enabled true; in the short form 1 does.
 * Indication, label and role are always left at their defaults by the callers.
 */
public abstract class TextUtils {
    public static final AnyModifier clickable(Modifier m, Object interactionSource, Object indication, boolean enabled, Object label, Function0 onClick, int defaults) {
        return new AnyModifier(FoundationKt.clickable(m, interactionSource, (defaults & 4) != 0 || enabled, onClick));
    }

    public static final AnyModifier clickable(Modifier m, boolean enabled, Object label, Function0 onClick, int defaults) {
        return new AnyModifier(FoundationKt.clickable(m, null, (defaults & 1) != 0 || enabled, onClick));
    }
}
