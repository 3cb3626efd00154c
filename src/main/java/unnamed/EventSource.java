package unnamed;

/** Hands each event to its handler. */
public final class EventSource {
    public final Lambda2 handler;

    public EventSource(Lambda2 handler) {
        this.handler = handler;
    }
}
