package unnamed;

/** Added as suppressed to an uncaught coroutine failure, to name the context it failed in. */
public final class ExceptionContext extends RuntimeException {
   public final transient JobScope context;

   public ExceptionContext(JobScope context) {
      this.context = context;
   }

   @Override
   public String getLocalizedMessage() {
      return context.toString();
   }
}
