package unnamed;

public final class SuspendOwner {
   // The suspend function whose frame SuspendedCall is; nothing runs it.
   public final Object process(Object argument, SuspendedCall frame) {
      throw new UnsupportedOperationException();
   }
}
