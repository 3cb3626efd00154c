/*
 * One coroutine class runs one of four bodies, chosen by tag. Tag 0 runs an action and then loads
 * the vault repository. Tag 1 records a use entry. Tag 2 unlocks the native vault handle with a
 * secret and parses the reply. Tag 3 launches a replacement task and publishes it into a shared
 * atomic slot. invoke always runs a fresh copy from create.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.zaltalix.android.core.Native;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class UnlockCoroutine extends SuspendLambda implements BinaryAction {
   public final byte tag;
   /**
    * Not final because tag 3 gets its scope assigned here after construction.
    */
   public Object payload;
   public final Object argument;

   public UnlockCoroutine(Object payload, Object argument, Continuation completion, byte tag) {
      super(2, completion);
      this.tag = tag;
      this.argument = argument;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      byte tag = this.tag;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation completion = (Continuation) continuation;
      switch (tag) {
      case 0:
         return ((UnlockCoroutine) this.create(completion, coroutineScope)).invokeSuspend(unit);
      case 1:
         return ((UnlockCoroutine) this.create(completion, coroutineScope)).invokeSuspend(unit);
      case 2:
         return ((UnlockCoroutine) this.create(completion, coroutineScope)).invokeSuspend(unit);
      default:
         return ((UnlockCoroutine) this.create(completion, coroutineScope)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte tag = this.tag;
      Object argument = this.argument;
      switch (tag) {
      case 0:
         return new UnlockCoroutine((Action) this.payload, (VaultViewModel) argument, completion, (byte) 0);
      case 1:
         return new UnlockCoroutine((PasswordFormViewModel) this.payload, (UseEntry) argument, completion, (byte) 1);
      case 2:
         return new UnlockCoroutine((PasswordFormViewModel) this.payload, (byte[]) argument, completion, (byte) 2);
      default: {
         UnlockCoroutine coroutine = new UnlockCoroutine((TaskHolder) argument, completion);
         coroutine.payload = value;
         return coroutine;
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte tag = this.tag;
      boolean replaced = false;
      Object argument = this.argument;
      switch (tag) {
      case 0: {
         ResultKt.throwOnFailure(result);
         ((Action) this.payload).invoke();
         return ((VaultViewModel) argument).repository.load();
      }
      case 1:
         ResultKt.throwOnFailure(result);
         return ((PasswordFormViewModel) this.payload).vault.rememberUse((UseEntry) argument);
      case 2: {
         ResultKt.throwOnFailure(result);
         LanClient vault = ((PasswordFormViewModel) this.payload).vault;
         byte[] secret = (byte[]) argument;
         // The reply's first element names the kind and its second holds the message. A reply with
         // fewer than two elements throws an index exception.
         String[] parts = Native.unlock(vault.handle, secret);
         String kindName = parts[0];
         Locale locale = Locale.ROOT;
         // Locale.ROOT keeps uppercasing independent of the device locale. valueOf throws
         // IllegalArgumentException for a name that is not a constant.
         String upperKindName = kindName.toUpperCase(locale);
         UnlockKind kind = UnlockKind.valueOf(upperKindName);
         String message = parts[1];
         return new UnlockResult(kind, message);
      }
      default: {
         ResultKt.throwOnFailure(result);
         CoroutineScope scope = (CoroutineScope) this.payload;
         TaskHolder holder = (TaskHolder) argument;
         // Takes the current task and clears the slot in one step, then hands the previous task to
         // ReplaceTaskCoroutine.
         ActiveTask previous = (ActiveTask) holder.job.getAndSet(null);
         AtomicReference job = holder.job;
         Object launched = PasswordFormUtilsKt.launchCoroutine(scope, null, new ReplaceTaskCoroutine(previous, holder, null, (byte) 4), 3);

         // Publish the new task only if no other task took the slot in between.
         while (true) {
            // Success returns true.
            if (job.compareAndSet(null, launched)) {
               replaced = true;
            } else if (job.get() == null) {
               continue;
            }

            return replaced;
         }
      }
      }
   }

   /**
    * Tag 3 constructor. The payload stays null until create assigns the scope.
    */
   public UnlockCoroutine(TaskHolder holder, Continuation completion) {
      super(2, completion);
      this.tag = 3;
      this.argument = holder;
   }
}
