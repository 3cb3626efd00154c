/*
 * Builds a ColorPalette from fourteen packed colours, passing them to ThemesKt.scheme in argument
 * order along with the mask.
 */
package unnamed;

public abstract class ColorFactory {
    public static final ColorPalette createPalette(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, int mask) {
        return new ColorPalette(ThemesKt.scheme(new long[]{c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13}, mask));
    }
}
