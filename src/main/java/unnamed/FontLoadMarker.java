/*
 * Holds one constant, UNUSED, whose value is zero.
 */
package unnamed;

public final class FontLoadMarker {
    public static final int UNUSED = 0;
}
