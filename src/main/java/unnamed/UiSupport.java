package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Helpers of ScreenLambda. */
public final class UiSupport {
    private UiSupport() {
    }

    public static boolean same(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
