/*
 * A stateless LoadState singleton; compare it by identity with INSTANCE.
 */
package unnamed;

/** View Edit Log. */
public final class DetailsDestination implements LoadState {
    public static final DetailsDestination INSTANCE = new DetailsDestination();
}
