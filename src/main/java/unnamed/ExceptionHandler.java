package unnamed;

/** A coroutine exception handler of the copied kotlinx code. */
public interface ExceptionHandler {
   void handleException(JobScope context, Throwable exception);
}
