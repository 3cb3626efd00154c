package unnamed;

/** Adapts an ObservationHandler; kind picks the adaptation. */
public final class HandlerAdapter {
    public final ObservationHandler handler;
    public final byte kind;

    public HandlerAdapter(ObservationHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }
}
