package unnamed;

/** The owner a CallbackHolder reports to; scopes here are owned by the real runtime, so none is set. */
public final class ScopeOwner {
    public boolean scopeReleased;
    public TrackedValues trackedValues;

    public InvalidationOutcome invalidate(CallbackHolder scope, Object instance) {
        return InvalidationOutcome.IGNORED;
    }
}
