package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Helpers of ScreenLambda. */
public final class UiSupport {
    private UiSupport() {
    }

    public static boolean same(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static AnyModifier clickable(androidx.compose.ui.Modifier m, boolean enabled, Object label, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return TextUtils.clickable(m, enabled, label, onClick, defaults);
    }
}
