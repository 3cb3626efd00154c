package unnamed;

/** The handler a ChannelBuffer is built with. */
public interface ChannelHandler {
}
