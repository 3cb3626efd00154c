package unnamed;

/** The surface a size listener is attached to; the listener does not keep it. */
public final class AttachedSurface {
}
