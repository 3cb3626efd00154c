package unnamed;

/** A delegate kept in a CallbackRegistry. */
public final class RegisteredDelegate {
}
