package unnamed;

/** LeakedEntryComposablesKt's name for a view-model state it reads. */
public interface ObservableValue extends androidx.compose.runtime.State {
}
