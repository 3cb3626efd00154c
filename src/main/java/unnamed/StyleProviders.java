/*
 * Forwards changed-flag updates and content-style provision to the runtime and theme helpers.
 */
package unnamed;

public final class StyleProviders {
    public static int updateChangedFlags(int flags) {
        return Composition_jvmKt.updateChangedFlags(flags);
    }

    public static void provideStyle(long color, TextStyle style, Object content, Composer composer, int changed) {
        // Unwraps the style and composer; the changed argument is not forwarded, 0 is passed
        // instead.
        ThemesKt.provideContentStyle(color, style.real, content, composer.real, 0);
    }
}
