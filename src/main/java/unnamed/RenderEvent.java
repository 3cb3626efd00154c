package unnamed;

/** An event a RenderTarget receives. */
public class RenderEvent {
}
