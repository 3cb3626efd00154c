package unnamed;

public final class Panels {
    /** updateChangedFlags: the changed flags a restart lambda passes on. */
    public static int create(int flags) {
        return Composition_jvmKt.updateChangedFlags(flags);
    }
}
