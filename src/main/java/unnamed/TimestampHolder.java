/*
 * A state object carrying one mutable long timestamp, which starts at zero.
 */
package unnamed;

public final class TimestampHolder extends AbstractState {
    public long timestamp;
}
