package unnamed;

/** The lifecycle observer a SavedStateRestarter adds to its owner; kind says which observer. */
public final class SavedStateObserver {
    public final Object owner;
    public final byte kind;

    public SavedStateObserver(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
