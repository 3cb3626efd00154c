package unnamed;

/** Hands each event to its handler. */
public final class EventSource {
    public final PlacementBlock handler;

    public EventSource(PlacementBlock handler) {
        this.handler = handler;
    }
}
