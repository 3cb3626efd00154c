/*
 * This is the coroutine that a blocking run waits on. When it completes on another thread,
 * afterCompletion wakes the blocked thread with LockSupport.unpark. getState reports every
 * unfinished state as one marker, and cancelWith cancels using an interrupt as the cause.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.Incomplete;

/** runBlocking's coroutine (private in kotlinx): completing it wakes the blocked thread. */
public final class BlockingCoroutine extends AbstractCoroutine<Object> {
   public final EventLoop eventLoop;
   private final Thread blockedThread;

   public BlockingCoroutine(ContextChain context, Thread blockedThread, EventLoop eventLoop) {
      super(((ContextElement) context).context, true, true);
      this.blockedThread = blockedThread;
      this.eventLoop = eventLoop;
   }

   @Override
   protected void afterCompletion(Object state) {
      // On the blocked thread itself there is nothing to wake, because that thread is running.
      if (Thread.currentThread() != blockedThread) {
         LockSupport.unpark(blockedThread);
      }
   }

   public final Object getState() {
      Object state = getState$kotlinx_coroutines_core();
      return state instanceof Incomplete ? IncompleteState.INSTANCE : state;
   }

   public final void cancelWith(InterruptedException cause) {
      cancelCoroutine(cause);
   }
}
