/*
 * A LoadState with one shared instance and no state of its own.
 */
package unnamed;

/** New Database. */
public final class ScreenSync implements LoadState {
    public static final ScreenSync INSTANCE = new ScreenSync();
}
