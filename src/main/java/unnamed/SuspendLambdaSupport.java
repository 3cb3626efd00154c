package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The resume loop of SuspendLambda. It is Java because it passes raw results (a value or a
 * Result.Failure, what invokeSuspend expects) where Kotlin would box a Result.
 */
final class SuspendLambdaSupport implements Continuation<Object> {
   private final SuspendLambda lambda;

   private SuspendLambdaSupport(SuspendLambda lambda) {
      this.lambda = lambda;
   }

   static Object failure(Throwable e) {
      return ResultKt.createFailure(e);
   }

   // Resumes the lambda on the dispatcher of its context, once wrapped and then reused.
   static void dispatch(SuspendLambda lambda, Object raw) {
      Continuation target = lambda.interceptedRunner;
      if (target == null) {
         SuspendLambdaSupport runner = new SuspendLambdaSupport(lambda);
         ContinuationInterceptor interceptor = (ContinuationInterceptor) lambda.getContext().get(ContinuationInterceptor.Key);
         target = interceptor == null ? runner : interceptor.interceptContinuation(runner);
         lambda.interceptedRunner = target;
      }
      target.resumeWith(raw);
   }

   @Override
   public CoroutineContext getContext() {
      return lambda.getContext();
   }

   // The stdlib's resume loop: run the body, then hand its outcome to the completion, unrolling
   // completions that are lambdas too.
   @Override
   public void resumeWith(Object raw) {
      SuspendLambda current = lambda;
      while (true) {
         Continuation completion = current.completion;
         Object outcome;
         try {
            outcome = current.invokeSuspend(raw);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return;
            }
         } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
         }
         if (!(completion instanceof SuspendLambda)) {
            completion.resumeWith(outcome);
            return;
         }
         current = (SuspendLambda) completion;
         raw = outcome;
      }
   }
}
