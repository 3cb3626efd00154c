/*
 * Immutable value of five fields recording how a continuation completed: its result, an optional
 * cancel hook, an optional cancellation callback, an idempotent-resume token and a cancellation
 * cause. A mask constructor and the static copy let callers drop or keep single fields by bit.
 * equals, hashCode and toString cover all five fields, so records with equal fields behave alike
 * in comparisons and as map keys.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CompletedContinuation {

   public final Object result;
   public final CancelHook cancelHandler;
   public final ComposableLambda2 onCancellation;
   public final Object idempotentResume;
   public final Throwable cancelCause;

   public CompletedContinuation(Object result, CancelHook cancelHandler, ComposableLambda2 onCancellation, Object idempotentResume, Throwable cancelCause) {
      this.result = result;
      this.cancelHandler = cancelHandler;
      this.onCancellation = onCancellation;
      this.idempotentResume = idempotentResume;
      this.cancelCause = cancelCause;
   }

   /**
    * Mask constructor: bit 2 nulls the cancel hook, bit 4 nulls the callback and bit 16 nulls the
    * cause, while idempotentResume is always null. With index 6, for example, both the hook and
    * the callback become null and the cause is kept.
    */
   public CompletedContinuation(Object result, CancelHook cancelHandler, ComposableLambda2 onCancellation, CancellationException cancelCause, int index) {
      this(result, (index & 2) != 0 ? null : cancelHandler, (index & 4) != 0 ? null : onCancellation, null, (index & 16) != 0 ? null : cancelCause);
   }

   /**
    * The bits work the other way round from the constructor: a set bit keeps the source's value
    * and a clear bit takes the argument. With continuation 16 the new record gets the passed
    * cancelHandler but keeps the old cause. result, onCancellation and idempotentResume are always
    * carried over.
    */
   public static CompletedContinuation copy(CompletedContinuation completedContinuation, CancelHook cancelHandler, CancellationException index, int continuation) {
      Object result = completedContinuation.result;
      if ((continuation & 2) != 0) {
         cancelHandler = completedContinuation.cancelHandler;
      }
      CancelHook cancelHandler1 = cancelHandler;
      ComposableLambda2 onCancellation = completedContinuation.onCancellation;
      Object idempotentResume = completedContinuation.idempotentResume;
      Throwable cancelCause = (continuation & 16) != 0 ? completedContinuation.cancelCause : index;
      return new CompletedContinuation(result, cancelHandler1, onCancellation, idempotentResume, cancelCause);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof CompletedContinuation)) {
         return false;
      }
      CompletedContinuation completedContinuation = (CompletedContinuation) obj;
      if (Equality.areEqual(this.result, completedContinuation.result) && Equality
            .areEqual(this.cancelHandler, completedContinuation.cancelHandler) && Equality
            .areEqual(this.onCancellation, completedContinuation.onCancellation) && Equality
            .areEqual(this.idempotentResume, completedContinuation.idempotentResume) && Equality
            .areEqual(this.cancelCause, completedContinuation.cancelCause)) {
         return true;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      Object obj = this.result;
      // A null field counts as 0 in the multiply-by-31 chain, so records that equals accepts,
      // nulls included, hash alike.
      int i = (obj == null ? 0 : obj.hashCode()) * 31;
      CancelHook handler = this.cancelHandler;
      int i2 = (i + (handler == null ? 0 : handler.hashCode())) * 31;
      ComposableLambda2 callback = this.onCancellation;
      int i3 = (i2 + (callback == null ? 0 : callback.hashCode())) * 31;
      Object obj2 = this.idempotentResume;
      int i4 = (i3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
      Throwable th = this.cancelCause;
      return i4 + (th != null ? th.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
   }
}
