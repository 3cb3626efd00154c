/*
 * CompositionLocalBase built with 0 and shared through the static INSTANCE.
 */
package unnamed;

public final class TypefaceLocal extends CompositionLocalBase {
    public static final TypefaceLocal INSTANCE = new TypefaceLocal();

    public TypefaceLocal() {
        super(0);
    }
}
