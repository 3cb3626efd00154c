/*
 * A shorter name for the shared empty marker.
 */
package unnamed;

public final class Sentinels {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
}
