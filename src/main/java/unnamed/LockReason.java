package unnamed;

/** Why the vault was locked; LockReasonHandler picks its notice by ordinal. */
public enum LockReason {
    USER,
    IDLE,
    ONBOARDING_ENDED
}
