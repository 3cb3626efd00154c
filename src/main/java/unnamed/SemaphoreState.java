package unnamed;

/** A named permit state of the copied semaphore code. */
public final class SemaphoreState {
   public final String name;
   public final byte kind;

   public SemaphoreState(String name, byte kind) {
      this.name = name;
      this.kind = kind;
   }
}
