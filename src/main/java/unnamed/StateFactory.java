package unnamed;

public class StateFactory {

    public static ObservableState createState(Object value) {
        return SnapshotStates.mutableStateOf(value);
    }
}
