package unnamed;

import androidx.compose.runtime.State;

/** A flag that ResetFlagAction clears, and the state holding its current snapshot. */
public final class FlagHolder {
    public boolean flagged;
    public State valueState;
}
