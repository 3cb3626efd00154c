/*
 * A LocalKey that passes its default factory and kind straight up.
 */
package unnamed;

public final class ProvidableLocalKey extends LocalKey {

    public ProvidableLocalKey(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
