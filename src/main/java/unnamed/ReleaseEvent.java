package unnamed;

/** Sent when a press is released. */
public final class ReleaseEvent {
}
