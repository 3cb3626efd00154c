/*
 * Creates snapshot state holding a value, via SnapshotStates.mutableStateOf.
 */
package unnamed;

public final class StateFactories {

    public static ObservableState createState(Object value) {
        return SnapshotStates.mutableStateOf(value);
    }
}
