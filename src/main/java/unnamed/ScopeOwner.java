package unnamed;

/** The owner a CallbackHolder reports to; scopes here are owned by the real runtime, so none is set. */
public final class ScopeOwner {
    public boolean s;
    public TrackedValues x;

    public InvalidationOutcome s(CallbackHolder scope, Object instance) {
        return InvalidationOutcome.IGNORED;
    }
}
