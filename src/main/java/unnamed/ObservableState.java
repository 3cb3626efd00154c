package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/** A real snapshot state under every state name: reads are tracked and writes recompose readers. */
public final class ObservableState implements MutableValue, BooleanState, MutableState, MutableCell, StateValue, SnapshotMutableState, StateField, ObservableValue, SnapshotState {
    public final androidx.compose.runtime.State real;

    public ObservableState(Object value, Object policy) {
        this.real = SnapshotStateKt.mutableStateOf(value, (androidx.compose.runtime.SnapshotMutationPolicy) policy);
    }

    /** A read-only state (derivedStateOf); writing it fails. */
    public ObservableState(androidx.compose.runtime.State real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        ((androidx.compose.runtime.MutableState) real).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1 component2() {
        return ((androidx.compose.runtime.MutableState) real).component2();
    }
}
