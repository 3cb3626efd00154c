/*
 * Passes changed flags through Composition_jvmKt.updateChangedFlags.
 */
package unnamed;

public final class IntUtils {

    public static int normalize(int flags) {
        return Composition_jvmKt.updateChangedFlags(flags);
    }
}
