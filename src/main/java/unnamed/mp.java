package unnamed;

/** updateChangedFlags under its short name. */
public final class mp {
    public static int W(int flags) {
        return Composition_jvmKt.updateChangedFlags(flags);
    }
}
