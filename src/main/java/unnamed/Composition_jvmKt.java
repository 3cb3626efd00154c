package unnamed;

public final class Composition_jvmKt {

    /** The changed flags a restart lambda passes on: "same" bits become "different" for the real runtime. */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
