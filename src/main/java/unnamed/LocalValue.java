/*
 * A LocalKey under another name: kind 1 builds a static local and any other kind a dynamic one.
 */
package unnamed;

public final class LocalValue extends LocalKey {

    public LocalValue(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
