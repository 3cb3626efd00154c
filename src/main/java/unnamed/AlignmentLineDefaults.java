/*
 * Holds one shared empty map for layouts that report no alignment lines.
 */
package unnamed;

public final class AlignmentLineDefaults {
    /** No alignment lines. */
    public static final java.util.Map EMPTY = kotlin.collections.MapsKt.emptyMap();
}
