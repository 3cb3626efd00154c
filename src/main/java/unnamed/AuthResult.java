package unnamed;

/** How a passkey verification ended: SuccessResult or CancelResult, nothing else. */
public abstract class AuthResult extends AuthEvent {
}
