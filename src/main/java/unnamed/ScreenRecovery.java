/*
 * A stateless LoadState that is reached through its single INSTANCE.
 */
package unnamed;

/** Recovery. */
public final class ScreenRecovery implements LoadState {
    public static final ScreenRecovery INSTANCE = new ScreenRecovery();
}
