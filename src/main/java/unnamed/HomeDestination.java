/*
 * A stateless LoadState with one shared instance, reached through INSTANCE.
 */
package unnamed;

/** Local Network. */
public final class HomeDestination implements LoadState {
    public static final HomeDestination INSTANCE = new HomeDestination();
}
