package unnamed;

/** A coroutine's failed final state. */
public final class FailureState {
   public final Throwable cause;

   FailureState(Throwable cause) {
      this.cause = cause;
   }
}
