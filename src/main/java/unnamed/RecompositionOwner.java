package unnamed;

public final class RecompositionOwner {
   // The suspend function whose frame ResumeContinuation is; nothing runs it.
   public final Object resume(Object argument, ResumeContinuation frame) {
      throw new UnsupportedOperationException();
   }
}
