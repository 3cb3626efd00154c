package unnamed;

/** Hands each event to its handler. */
public final class EventDispatcher {
    public final Lambda2 handler;

    public EventDispatcher(Lambda2 handler) {
        this.handler = handler;
    }
}
