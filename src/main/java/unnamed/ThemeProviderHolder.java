/*
 * Adds nothing to LocalThemeManager; the constructor passes both arguments straight up.
 */
package unnamed;

public final class ThemeProviderHolder extends LocalThemeManager {

    public ThemeProviderHolder(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
