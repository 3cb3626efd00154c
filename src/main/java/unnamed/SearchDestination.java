/*
 * A single shared destination value of the LoadState type.
 */
package unnamed;

/** Passkeys. */
public final class SearchDestination implements LoadState {
    public static final SearchDestination INSTANCE = new SearchDestination();
}
