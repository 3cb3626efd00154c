package unnamed;

/** Receives values one at a time. */
public interface ValueCollector {
    void emit(Object value);
}
