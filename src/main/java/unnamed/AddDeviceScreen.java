package unnamed;

/** Adding a device to the local network (onboarding mode). */
public final class AddDeviceScreen implements LoadState {
    public static final AddDeviceScreen INSTANCE = new AddDeviceScreen();
}
