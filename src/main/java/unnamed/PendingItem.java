package unnamed;

/** An element of ChannelBuffer's pending vector. */
public final class PendingItem {
}
