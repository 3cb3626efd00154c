/*
 * Kotlin's default coroutine start mode under a short holder name.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class StartMode {
   public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
}
