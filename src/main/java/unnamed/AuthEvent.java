package unnamed;

/** What a passkey task reports to the activity (its result, or a cancel). */
public abstract class AuthEvent {
}
