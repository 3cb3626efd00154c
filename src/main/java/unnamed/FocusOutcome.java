package unnamed;

/** What a focus move ended in. */
public enum FocusOutcome {
    None,
    Cancelled,
    Redirected
}
