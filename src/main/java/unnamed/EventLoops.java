package unnamed;

public final class EventLoops {
   public static final ThreadLocal current = new ThreadLocal();

   // A new loop that becomes the thread's current one.
   public static EventLoop create() {
      EventLoop loop = new EventLoop();
      current.set(loop);
      return loop;
   }
}
