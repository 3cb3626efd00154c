/*
 * Re-exports the shared EmptyMarker sentinel under the name EMPTY.
 */
package unnamed;

public final class ComposerSentinels {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
}
