/*
 * Static forwarders for a clickable modifier, built through TextUtils, and for Kotlin's null-aware
 * equality.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public abstract class UiHelpers {
    public static final AnyModifier clickable(Modifier m, boolean enabled, Object label, Function0 onClick, int defaults) {
        return TextUtils.clickable(m, enabled, label, onClick, defaults);
    }

    public static final boolean areEqual(Object a, Object b) {
        // True when both are null, otherwise the result of a.equals(b).
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
