package unnamed;

/** Base of EmptyContent, which adds nothing. */
public abstract class BaseContent {
}
