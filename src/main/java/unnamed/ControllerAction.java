/*
 * Runs one of four actions on an ActiveRequest as a suspend lambda, chosen by the kind byte: 0
 * clears active, 1 cancels, 2 resumes with the current active flag, and any other value finishes.
 * invoke builds a fresh instance bound to the given continuation and runs its body at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ControllerAction extends SuspendLambda implements Lambda2 {
   public final byte kind;
   public final ActiveRequest controller;

   public ControllerAction(ActiveRequest request, Continuation continuation, byte b) {
      super(1, continuation);
      this.kind = b;
      this.controller = request;
   }

   @Override
   public final Object invoke(Object obj) {
      int i = this.kind;
      Unit unit = Unit.INSTANCE;
      ActiveRequest request = this.controller;
      Continuation continuation = (Continuation)obj;
      switch (i) {
         case 0:
            // Each branch copies the same kind into the new instance. Whatever invokeSuspend
            // returns is dropped, and invoke always returns Unit.
            new ControllerAction(request, continuation, (byte)0).invokeSuspend(unit);
            return unit;
         case 1:
            new ControllerAction(request, continuation, (byte)1).invokeSuspend(unit);
            return unit;
         case 2:
            new ControllerAction(request, continuation, (byte)2).invokeSuspend(unit);
            return unit;
         default:
            new ControllerAction(request, continuation, (byte)3).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      int i = this.kind;
      Unit unit = Unit.INSTANCE;
      ActiveRequest request = this.controller;
      switch (i) {
         case 0:
            ResultKt.throwOnFailure(obj);
            request.active = false;
            return unit;
         case 1:
            ResultKt.throwOnFailure(obj);
            request.cancel();
            return unit;
         case 2:
            ResultKt.throwOnFailure(obj);
            // active is read when this runs, so if kind 0 ran earlier on the same request, resume
            // receives false.
            request.resume(request.active);
            return unit;
         default:
            ResultKt.throwOnFailure(obj);
            request.finish();
            return unit;
      }
   }
}
