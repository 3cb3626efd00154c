package unnamed;

/** Pieces the local network panels share: the warning colour, a key row and the interference note. */
public abstract class SyncPanels {
    public static final long warningColor = Colors2.ERROR;

    /** A device key under its label, in monospace so two keys can be compared character by character. */
    public static final void keyRow(String label, String key, Composer composer, int changed) {
        Text.render(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Theme) composer.consume(ThemeLocal.typography)).labelStyle, composer, 0, 0, 131070);
        Text.render(key, null, 0L, 0L, null, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262110);
    }

    /** The only panel without arguments; its restart lambda (BinaryActionDispatcher 27) calls it so. */
    public static final void setup(Composer composer, int changed) {
        warningNote(composer, changed);
    }

    public static final void warningNote(Composer composer, int changed) {
        Dialogs.bodyText("Someone on this network may be trying to get in. Add only a device you hold, and accept its key only when both devices show the same.",
                warningColor, false, composer, 48, 4);
    }
}
