/*
 * Exposes the shared EmptyMarker.EMPTY under this holder's name.
 */
package unnamed;

public final class RememberDefaults {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
}
