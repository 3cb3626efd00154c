/*
 * Re-exports the single EmptyMarker sentinel under the name empty.
 */
package unnamed;

public final class ComposeConstants {
    public static final EmptyMarker empty = EmptyMarker.EMPTY;
}
