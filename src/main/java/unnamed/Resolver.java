package unnamed;

/** Resolves pending requests. */
public interface Resolver {
    void resolve(PendingRequest request);
}
