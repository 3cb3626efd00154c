package unnamed;

/** Receives render events. */
public interface RenderTarget {
    void dispatchEvent(RenderEvent event);
}
