package unnamed;

public final class Derived {

    /** derivedStateOf: recomputed from the states the calculation reads, when they change. */
    public static ObservableState of(kotlin.jvm.functions.Function0 calculation) {
        return new ObservableState(androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation));
    }
}
