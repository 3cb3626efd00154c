package unnamed;

/**
 * Wraps one ValueSource. The reference cannot change after construction.
 */
public final class ValueHolder {
    public final ValueSource delegate;
    /** What a lambda fills in (ActionTask 2, 17, 18). */
    public Object value;

    /** A saved state's int value. */
    public Integer getValue() {
        return (Integer) value;
    }

    public ValueHolder(ValueSource delegate) {
        this.delegate = delegate;
    }
}
