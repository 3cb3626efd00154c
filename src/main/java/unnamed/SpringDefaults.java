/*
 * Holds one shared spring constant as a compile-time float.
 */
package unnamed;

public final class SpringDefaults {
    /** Compose's Spring.DefaultDisplacementThreshold. */
    public static final float DEFAULT_THRESHOLD = 0.01f;
}
