/*
 * Creates snapshot state, plain or kept up to date across recompositions.
 */
package unnamed;

public final class States {

    public static ObservableState mutable(Object value) {
        return SnapshotStates.mutableStateOf(value);
    }

    /** rememberUpdatedState: one remembered state that every pass writes the newest value to. */
    public static ObservableState updated(Object value, Composer composer) {
        androidx.compose.runtime.Composer c = composer.real;
        // Reads the next remembered slot, so this must run at the same place every composition.
        Object state = c.rememberedValue();
        // First pass: the slot is empty, so a state is made and stored.
        if (state == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            state = mutable(value);
            c.updateRememberedValue(state);
        }
        ((ObservableState) state).setValue(value);
        return (ObservableState) state;
    }
}
