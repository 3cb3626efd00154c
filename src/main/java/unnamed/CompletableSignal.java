package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/** The real CompletableDeferred under the name its owners use. */
public interface CompletableSignal extends CompletableDeferred {
}
