package unnamed;

public final class CoroutineIntrinsics {
   // The suspend function whose frame ResumingContinuation is; nothing runs it.
   public static Object suspendAndResume(Object a, Object b, ResumingContinuation frame) {
      throw new UnsupportedOperationException();
   }
}
