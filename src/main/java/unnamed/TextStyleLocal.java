/*
 * CURRENT is the very same object as ThemeLocal.key, so reading either gives the same Theme.
 */
package unnamed;

public abstract class TextStyleLocal {
    public static final LocalKey CURRENT = ThemeLocal.key;
}
