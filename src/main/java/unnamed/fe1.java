package unnamed;

/** A scroll range: the current value and the maximum, both read when asked. */
public final class fe1 {
    public final je1 value;
    public final je1 maxValue;

    public fe1(je1 value, je1 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }
}
