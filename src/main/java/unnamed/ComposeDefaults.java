/*
 * Re-exports the empty-slot sentinel and the empty modifier as shared constants.
 */
package unnamed;

public final class ComposeDefaults {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
    public static final AnyModifier emptyModifier = AnyModifier.EMPTY;
}
