/*
 * A TaskDispatcher that runs its work on kotlinx.coroutines' shared IO dispatcher.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher extends TaskDispatcher {
   IoDispatcher() {
      super(Dispatchers.getIO());
   }
}
