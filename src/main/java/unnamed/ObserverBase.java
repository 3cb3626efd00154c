package unnamed;

/** Base of the observers of the composition's nodes. */
public abstract class ObserverBase {
}
