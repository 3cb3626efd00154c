package unnamed;

/** A startup initializer failed (the real StartupException is final). */
public final class StartupFailedException extends RuntimeException {
    public StartupFailedException(Throwable cause) {
        super(cause);
    }
}
