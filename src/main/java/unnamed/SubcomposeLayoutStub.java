package unnamed;

// Part of the app's copy of foundation's lazy layout (ScreenContent kind 1); nothing builds that kind, the real lazy list runs.
public final class SubcomposeLayoutStub {
    /** SubcomposeLayout: this copy has no subcomposition of its own, so it emits nothing. */
    public static void subcomposeLayout(SubcomposeSlotState state, Modifier modifier, BinaryAction measureBlock, Composer composer, int changed) {
    }
}
