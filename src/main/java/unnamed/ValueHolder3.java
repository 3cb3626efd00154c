package unnamed;

/** One value, possibly null. */
public final class ValueHolder3 {
    public final Object value;

    public ValueHolder3(Object value) {
        this.value = value;
    }
}
