package unnamed;

/** Holds the registry its launchers are registered in. */
public final class ListenerHost {
    public final CallbackRegistry listeners = new CallbackRegistry();
}
