/*
 * Publishes TypeScaleLocal.key as the typography key under this class.
 */
package unnamed;

public abstract class TypographyLocals {
    public static final LocalKey typography = TypeScaleLocal.key;
}
