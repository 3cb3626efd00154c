/*
 * Shared instance of a BaseContent subclass that adds no members.
 */
package unnamed;

public final class EmptyContent extends BaseContent {
    public static final EmptyContent INSTANCE = new EmptyContent();
}
