package unnamed;

/**
 * Wraps one ValueSource. The reference cannot change after construction.
 */
public final class ValueHolder {
    public final ValueSource delegate;

    public ValueHolder(ValueSource delegate) {
        this.delegate = delegate;
    }
}
