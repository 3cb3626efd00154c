package unnamed;

/** A colour scheme under its short name: w is its error colour. */
public abstract class km {
    public final long w;

    protected km(long w) {
        this.w = w;
    }
}
