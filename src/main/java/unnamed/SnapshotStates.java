package unnamed;

public final class SnapshotStates {

    /** mutableStateOf with the structural-equality policy. */
    public static ObservableState mutableStateOf(Object value) {
        return new ObservableState(value, ComposeTokens.statePolicy);
    }
}
