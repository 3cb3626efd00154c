/*
 * Keeps a state factory alongside a cache slot that starts out null.
 */
package unnamed;

public final class StateHolder implements StateOwner {

    public StateCache cache;
    public final StateFactory factory;

    public StateHolder(StateFactory factory) {
        this.factory = factory;
        StateOwnerDefaults.INSTANCE.getClass();
    }
}
