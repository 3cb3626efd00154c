package unnamed;

/** Holds the channel that CloseTask offers to. */
public class ChannelOwner {
    public kotlinx.coroutines.channels.Channel channel;
}
