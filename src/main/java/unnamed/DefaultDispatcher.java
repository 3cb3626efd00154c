/*
 * Holds kotlinx's Default dispatcher in a constant Java code can read.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcher {
   public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
}
