/*
 * Another holder for the same EmptyMarker.EMPTY instance.
 */
package unnamed;

public final class Remembered {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
}
