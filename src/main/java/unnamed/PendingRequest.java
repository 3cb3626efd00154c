package unnamed;

/** A request waiting for a resolver; a completed one is not resolved again. */
public class PendingRequest {
    public boolean completed;
    public Resolver resolver;
}
