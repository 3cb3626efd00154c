/*
 * A LocalKey built from a default factory, always with kind 1.
 */
package unnamed;

public final class StaticLocal extends LocalKey {

    public StaticLocal(Object defaultFactory) {
        super(defaultFactory, (byte) 1);
    }
}
