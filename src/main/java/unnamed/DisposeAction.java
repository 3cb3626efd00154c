package unnamed;

/** Undoes an effect over the two values it keeps; kind picks the effect. */
public final class DisposeAction {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DisposeAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
