package unnamed;

/** The state a chain of records shares. */
public final class SharedStateHolder {
}
