package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class CoroutineLauncher {
   /**
    * kotlinx's launch with its defaults mask: bit 1 means no context, bit 2 the DEFAULT start.
    * The calls without bit 2 lost their start argument; it was UNDISPATCHED.
    */
   public static Job launchCoroutine(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
      if ((mask & 1) != 0) {
         context = EmptyCoroutineContext.INSTANCE;
      }
      CoroutineStart start = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
      TaskCoroutine task = new TaskCoroutine(CoroutineContextKt.newCoroutineContext(scope, context));
      task.start(start, task, block);
      return task;
   }
}
