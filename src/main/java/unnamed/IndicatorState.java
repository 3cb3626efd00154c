package unnamed;

import androidx.compose.runtime.State;

/** Whether an indicator is visible or highlighted. */
public final class IndicatorState {
    public State visible;
    public State highlighted;
}
