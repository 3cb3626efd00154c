/*
 * A LocalKey whose constructor passes its default factory and kind straight to LocalKey.
 */
package unnamed;

public final class DynamicLocal extends LocalKey {

    public DynamicLocal(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
