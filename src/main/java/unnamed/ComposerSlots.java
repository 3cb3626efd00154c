/*
 * Another holder of the same EmptyMarker sentinel, also named EMPTY.
 */
package unnamed;

public final class ComposerSlots {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
}
