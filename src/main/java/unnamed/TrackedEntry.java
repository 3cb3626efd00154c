package unnamed;

/** An entry a RegistrationTracker holds. */
public final class TrackedEntry {
}
