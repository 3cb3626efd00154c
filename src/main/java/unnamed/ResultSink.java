package unnamed;

/** Receives the result of a request, or why it has none. */
public interface ResultSink {
    void resume(Object value);

    void cancel(Object reason);

    void fail(Object reason);
}
