/*
 * Builds one color palette when the class loads and uses it to wrap preview content in a styled
 * surface. Restart-group bookkeeping lets the composer run the preview again on its own with the
 * same inputs.
 */
package unnamed;

public abstract class CredentialPreviewKt {
    public static final ColorPalette colors;

    // Wraps the given content in a surface styled with the shared color palette.
    public static final void Preview(ContentLambda content, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1593424381);
        // Whether the body runs depends on the low two bits of $changed. When those bits equal 2,
        // false is passed, which lets the composer skip the body through skipToGroupEnd.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            SurfaceStyles.drawSurfaceDefaults(colors, null, null, content, $composer, 3078);
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null holder means this group can be restarted. It gets a PreviewRefresher holding
        // the same content and $changed.
        CallbackHolder callbackHolder = $composer.endRestartGroup();
        if (callbackHolder != null) {
            callbackHolder.listener = new PreviewRefresher(content, $changed, (byte) 2);
        }
    }

    static {
        long surface = Colors2.surface;
        long background = Defaults.neutral;
        long primary = Colors2.primary;
        long secondary = Colors2.secondary;
        long outline = Colors2.outline;
        long error = Defaults.contrast;
        // onErrorContainer is the only palette entry built from a raw ARGB value rather than from
        // a named constant.
        long onErrorContainer = ColorUtils.fromArgb(4294243572L);
        long surfaceVariant = Colors2.surfaceVariant;
        long inversePrimary = Colors2.inversePrimary;
        // background fills several slots and error fills two. The meaning of each position is set
        // by createPalette's argument order.
        colors = ColorFactory.createPalette(surface, background, primary, secondary, outline, background, background, error, background, error, onErrorContainer, surfaceVariant, Colors2.onSurfaceVariant, inversePrimary, -71819376);
    }
}
