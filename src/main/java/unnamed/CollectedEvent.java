package unnamed;

/** A value collected together with its context. */
public final class CollectedEvent {
    public final Object value;
    public final EventContext context;

    public CollectedEvent(Object value, EventContext context) {
        this.value = value;
        this.context = context;
    }
}
