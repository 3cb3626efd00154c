package unnamed;

/** A lock or state holder; kind says which. */
public final class ql1 {
    public final byte kind;

    public ql1(byte kind) {
        this.kind = kind;
    }
}
