/*
 * Wraps a delegate continuation and guards it against being resumed twice. An atomic result slot
 * starts at COROUTINE_SUSPENDED. resumeWith stores the value in place when the slot is UNDECIDED.
 * When it is suspended, resumeWith swaps the slot to RESUMED and forwards the value to the
 * delegate. Any other state fails with "Already resumed". Context comes from the delegate.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, StackFrame {
   /**
    * Atomic updater over the volatile result field. Every state change in resumeWith goes through
    * its compareAndSet.
    */
   public static final AtomicReferenceFieldUpdater<SafeContinuation, Object> f;
   public final Continuation delegate;
   private volatile Object result;

   static {
      f = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
   }

   public SafeContinuation(Continuation delegate) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      this.delegate = delegate;
      this.result = suspended;
   }

   @Override
   public final StackFrame getCallerFrame() {
      Continuation delegate = this.delegate;
      // A caller frame is exposed only when the delegate is itself a StackFrame; otherwise null.
      if (delegate instanceof StackFrame) {
         return (StackFrame) delegate;
      }

      return null;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.delegate.getContext();
   }

   @Override
   public final void resumeWith(Object value) {
      AtomicReferenceFieldUpdater<SafeContinuation, Object> updater = f;

      while (true) {
         Object current = this.result;
         CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
         if (current == undecided) {
            do {
               // While still undecided, the value itself is stored, and it is not passed to the
               // delegate here.
               if (updater.compareAndSet(this, undecided, value)) {
                  return;
               }
            } while (updater.get(this) == undecided);
            continue;
         }

         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Any state other than UNDECIDED or COROUTINE_SUSPENDED, such as RESUMED or a stored
         // value, means this is a second resume.
         if (current != suspended) {
            Failures.failState("Already resumed");
            return;
         }

         CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
         do {
            // Winning the swap to RESUMED before calling the delegate lets only one caller forward
            // the value.
            if (updater.compareAndSet(this, suspended, resumed)) {
               this.delegate.resumeWith(value);
               return;
            }
         } while (updater.get(this) == suspended);
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SafeContinuation for ");
      builder.append(this.delegate);
      return builder.toString();
   }
}
