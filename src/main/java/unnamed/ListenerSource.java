package unnamed;

/** The listeners a StateHolder2 is built with. */
public interface ListenerSource {
}
