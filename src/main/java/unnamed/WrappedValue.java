package unnamed;

/** A remembered value kept in a wrapper slot. */
public final class WrappedValue {
    public final Object wrapped;

    public WrappedValue(Object wrapped) {
        this.wrapped = wrapped;
    }
}
