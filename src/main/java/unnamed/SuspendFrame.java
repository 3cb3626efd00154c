/*
 * Continuation frame that keeps state between suspensions. On resume it records the argument,
 * marks itself in flags and re-enters CoroutineUtils.execute with itself.
 */
package unnamed;

public final class SuspendFrame extends ContinuationBase {

   public int flags;
   public Object result;
   public Object lock;
   public Object argument;
   public JobScope caller;

   public SuspendFrame(ResumeTarget completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.argument = obj;
      // The sign bit marks the frame as resumed.
      flags |= Integer.MIN_VALUE;
      return CoroutineUtils.execute(null, null, null, null, this);
   }
}
