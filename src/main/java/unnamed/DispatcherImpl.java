/*
 * A TaskDispatcher over Dispatchers.getDefault(), constructible only within this package.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public class DispatcherImpl extends TaskDispatcher {
   DispatcherImpl() {
      super(Dispatchers.getDefault());
   }
}
