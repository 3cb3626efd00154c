package unnamed;

/** The failed channel result a poll can give (kotlinx's ChannelResult.Failed). */
public class FailedResult {
}
