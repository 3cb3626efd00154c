package unnamed;

/** A launcher registered on a ListenerHost. */
public final class LaunchCallback {
}
