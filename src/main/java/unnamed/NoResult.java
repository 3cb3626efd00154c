package unnamed;

/** A name of the shared Unit object cw1.a. */
public interface NoResult {
    NoResult INSTANCE = cw1.a;
}
