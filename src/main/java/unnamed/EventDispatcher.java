package unnamed;

/** Hands each event to its handler. */
public final class EventDispatcher {
    public final PlacementBlock handler;

    public EventDispatcher(PlacementBlock handler) {
        this.handler = handler;
    }
}
