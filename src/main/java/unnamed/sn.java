package unnamed;

/** The lifecycle observer a SavedStateRestarter adds to its owner; kind says which observer. */
public final class sn {
    public final Object owner;
    public final byte kind;

    public sn(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
