package unnamed;

/** Converts a packed colour from source to target with a rendering intent. */
public abstract class Mapping {
    public final Endpoint source;
    public final Endpoint target;
    public final int intent;

    public Mapping(Endpoint source, Endpoint target, int intent) {
        this.source = source;
        this.target = target;
        this.intent = intent;
    }

    public abstract long map(long color);
}
