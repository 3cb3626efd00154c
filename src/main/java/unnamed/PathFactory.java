/*
 * Creates a new, empty PlatformPath on each create call and cannot be instantiated.
 */
package unnamed;

public final class PathFactory {
    private PathFactory() {
    }

    public static PlatformPath create() {
        return new PlatformPath();
    }
}
