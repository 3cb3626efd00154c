/*
 * Wraps a MutableStateFlow that starts at the given value, so it can be updated with
 * compare-and-set.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A MutableStateFlow under the copied Recomposer's name. */
public final class AtomicStateFlow {
   public final MutableStateFlow flow;

   public AtomicStateFlow(Object initial) {
      this.flow = StateFlowKt.MutableStateFlow(initial);
   }

   /**
    * Sets update and returns true only if the current value equals expect; otherwise it leaves the
    * value unchanged.
    */
   public final boolean compareAndSet(Object expect, Object update) {
      return flow.compareAndSet(expect, update);
   }
}
