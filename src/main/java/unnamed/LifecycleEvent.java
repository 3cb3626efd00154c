package unnamed;

/** The first argument an observer method of kind 1 or 2 receives (ObserverRegistry). */
public class LifecycleEvent {
}
