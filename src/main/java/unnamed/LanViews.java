package unnamed;

/** Pieces of the local network card. */
public final class LanViews {
    public static final long WARNING_COLOR = 0xFFB26A00L << 32;

    /** "<time>  <event>  <peer>", with a repeat count when above 1. */
    public static String format(LanLogEntry entry) {
        String text = Times.describe(entry.time) + "  " + entry.event;
        if (entry.peer.length() > 0) {
            text = text + "  " + entry.peer;
        }
        return entry.count > 1 ? text + " (" + entry.count + "\u00d7)" : text;
    }

    /** A label over a device key, the key in small type so it can be compared. */
    public static void keyRow(String label, String key, Composer composer, int changed) {
        Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TextStyleLocal.CURRENT)).label, composer, 0, 0, 131070);
        Texts.text(key, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TextStyleLocal.CURRENT)).small, composer, 0, 0, 131070);
    }
}
