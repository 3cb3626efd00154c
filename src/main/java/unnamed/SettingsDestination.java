package unnamed;

/** Menu. */
public final class SettingsDestination extends LoadState {
    public static final SettingsDestination INSTANCE = new SettingsDestination();
}
