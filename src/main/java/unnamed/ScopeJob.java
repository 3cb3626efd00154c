package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** SupervisorJob(parent): a child's failure does not cancel the scope. */
public final class ScopeJob extends ContextElement {
   public ScopeJob(Job parent) {
      super(SupervisorKt.SupervisorJob(parent));
   }
}
