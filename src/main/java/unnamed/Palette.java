/*
 * Three color constants, each a 32-bit ARGB value shifted into a long's high half.
 */
package unnamed;

public final class Palette {
    public static final long ACCENT = 0xFF6750A4L << 32;
    public static final long MUTED = 0xFF79747EL << 32;
    public static final long OK = 0xFF2E7D32L << 32;
}
