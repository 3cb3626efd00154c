/*
 * Exposes the shared EmptyMarker.EMPTY instance under another holder's name.
 */
package unnamed;

public final class SlotMarkers {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
}
