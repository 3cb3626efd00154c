package unnamed;

/** A startup initializer failed (the real StartupException is final). */
public final class nn extends RuntimeException {
    public nn(Throwable cause) {
        super(cause);
    }
}
