/*
 * Exposes the shared ConfigDefaults clock under the name now.
 */
package unnamed;

public final class TimeSources {
    public static final ConfigDefaults now = ConfigDefaults.clock;
}
