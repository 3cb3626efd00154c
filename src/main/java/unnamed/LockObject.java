package unnamed;

/** A lock or state holder; kind says which. */
public final class LockObject {
    public final byte kind;

    public LockObject(byte kind) {
        this.kind = kind;
    }
}
