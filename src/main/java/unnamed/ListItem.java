package unnamed;

/** An item ListAppender adds to its list. */
public final class ListItem {
}
