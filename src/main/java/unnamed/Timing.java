package unnamed;

/** How long after a click its repeats are ignored (LocalTiming's value). */
public final class Timing {
    public final long millis;

    public Timing(long millis) {
        this.millis = millis;
    }
}
