package unnamed;

/** A static local's default when nothing provides it: the read fails (kind 6, the only one made). */
public final class DefaultFactory implements Action {
    public DefaultFactory(byte kind) {
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal not present");
    }
}
