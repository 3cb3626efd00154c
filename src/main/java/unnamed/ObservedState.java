package unnamed;

import androidx.compose.runtime.State;

/** The real State under the name its readers use. */
public interface ObservedState extends State {
}
