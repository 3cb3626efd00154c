/*
 * A single shared destination value of the LoadState type.
 */
package unnamed;

/** Menu. */
public final class SettingsDestination implements LoadState {
    public static final SettingsDestination INSTANCE = new SettingsDestination();
}
