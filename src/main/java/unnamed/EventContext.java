package unnamed;

/** The context recorded with each collected event. */
public final class EventContext {
}
