package unnamed;

/** The key ObserverRegistry files observer methods under; the second argument of kind 2. */
public class LifecycleState {
}
