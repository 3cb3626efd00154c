package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** A thread's own queue of tasks, run by the thread that blocks on it (kotlinx's EventLoop). */
public final class EventLoop extends CoroutineDispatcher {
   public static final int MODE = 1;
   // DelayedTask reads the closed flag with Unsafe at this offset; 1 means closed.
   public static final int closedState = 1;
   public static final long closedOffset;
   private volatile int closed;
   private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
   private long useCount;

   static {
      try {
         closedOffset = UnsafeAccess.UNSAFE.objectFieldOffset(EventLoop.class.getDeclaredField("closed"));
      } catch (NoSuchFieldException e) {
         throw new ExceptionInInitializerError(e);
      }
   }

   @Override
   public void dispatch(CoroutineContext context, Runnable block) {
      queue.add(block);
   }

   // Runs one queued task; the result is how long the caller may park (0 while tasks remain).
   public final long processNextEvent() {
      Runnable task = queue.poll();
      if (task != null) {
         task.run();
      }
      return queue.isEmpty() ? Long.MAX_VALUE : 0L;
   }

   public final void incrementUseCount(boolean unconfined) {
      useCount++;
   }

   public final void decrementUseCount(boolean unconfined) {
      if (--useCount == 0) {
         closed = 1;
      }
   }
}
