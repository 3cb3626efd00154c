/*
 * Keeps an animation's current value in one observable state from SnapshotStates.mutableStateOf;
 * reads and writes go through that state.
 */
package unnamed;

/** The current value of an animation. */
public final class AnimatedValue {
    public final ObservableState value;

    public AnimatedValue(Object initial) {
        this.value = SnapshotStates.mutableStateOf(initial);
    }

    public Object getValue() {
        return value.getValue();
    }

    public void setValue(Object target) {
        value.setValue(target);
    }
}
