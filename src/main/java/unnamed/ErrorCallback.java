package unnamed;

/** A completion callback kept in a CallbackRegistry. */
public final class ErrorCallback {
}
