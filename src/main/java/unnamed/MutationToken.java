package unnamed;

/** Marks one edit of the persistent map. */
public final class MutationToken {
    public final byte kind;

    public MutationToken(byte kind) {
        this.kind = kind;
    }
}
