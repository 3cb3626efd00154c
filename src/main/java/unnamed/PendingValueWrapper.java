package unnamed;

/** A pending value as it is emitted. */
public final class PendingValueWrapper {
    public final PendingValue value;

    public PendingValueWrapper(PendingValue value) {
        this.value = value;
    }
}
