package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin's Intrinsics.areEqual under its minified holder. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
