/*
 * Starts a coroutine by passing the scope, context, block and mask unchanged to
 * CoroutineLauncher.launchCoroutine, and returns the Job it gives.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Launcher {
   public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
      return CoroutineLauncher.launchCoroutine(scope, context, block, mask);
   }
}
