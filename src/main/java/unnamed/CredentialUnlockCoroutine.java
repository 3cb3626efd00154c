/*
 * One coroutine class runs one of three bodies, chosen by tag. Tag 0 asks the native layer whether
 * the database path is unlocked. Tag 1 starts a verification prompt for an activity. Any other tag
 * authenticates a request and stores the response. invoke always builds a fresh copy through
 * create, with the same tag and payload, and then runs its invokeSuspend straight away.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.os.CancellationSignal;

import com.zaltalix.android.core.Native;
import com.zaltalix.android.credentials.CredentialActivity;

public final class CredentialUnlockCoroutine extends SuspendLambda implements BinaryAction {
   /**
    * Selects the body to run, and fixes the payload type: AppDependencies for 0,
    * CredentialActivity for 1, RequestState for any other value. A mismatch fails with a
    * ClassCastException in create.
    */
   public final byte tag;
   public final Object payload;

   public CredentialUnlockCoroutine(Object payload, Continuation completion, byte tag) {
      super(2, completion);
      this.tag = tag;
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
         return ((CredentialUnlockCoroutine) this.create(completion, coroutineScope)).invokeSuspend(unit);
      case 1:
         ((CredentialUnlockCoroutine) this.create(completion, coroutineScope)).invokeSuspend(unit);
         return unit;
      default:
         return ((CredentialUnlockCoroutine) this.create(completion, coroutineScope)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte tag = this.tag;
      Object payload = this.payload;
      switch (tag) {
      case 0:
         // The scope passed as value is ignored. The copy keeps only the tag and payload.
         return new CredentialUnlockCoroutine((AppDependencies) payload, completion, (byte) 0);
      case 1:
         return new CredentialUnlockCoroutine((CredentialActivity) payload, completion, (byte) 1);
      default:
         return new CredentialUnlockCoroutine((RequestState) payload, completion, (byte) 2);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte tag = this.tag;
      Object payload = this.payload;
      switch (tag) {
      case 0:
         // Rethrows if the incoming result is a failure, before any work starts.
         ResultKt.throwOnFailure(result);
         return Native.isUnlocked(((AppDependencies) payload).database.path);
      case 1: {
         ResultKt.throwOnFailure(result);
         CredentialActivity activity = (CredentialActivity) payload;
         CancellationSignal signal = new CancellationSignal();
         AuthState authState = activity.getAuthState();
         // Wraps the signal's cancel() so the auth state can later cancel the prompt through
         // cancelCallback.
         DispatchTask cancelTask = new DispatchTask(0, signal, CancellationSignal.class, "cancel", "cancel()V", 0, (byte) 1);
         Integer generation;
         // Only a state waiting for verification starts a new verification attempt.
         if (authState.getPhase() != AuthStep.VERIFY) {
            generation = null;
         } else {
            // The incremented generation is later passed to VerifyResultCallback as its attempt
            // number.
            authState.generation++;
            authState.cancelCallback = cancelTask;
            // Clears any cancellation left from an earlier attempt before the new prompt starts.
            authState.cancelled = false;
            // After this the phase is VERIFYING, so a repeated call fails the VERIFY check and
            // gets a null generation.
            authState.setPhase(AuthStep.VERIFYING);
            generation = authState.generation;
         }

         if (generation != null) {
            int attempt = generation;
            // Only the exact purpose "create_passkey" selects the passkey wording. Any other
            // purpose, null included, takes the sign-in branch.
            boolean createPasskey = PasswordFormUtilsKt.objectsEqualNullSafe(activity.getPurpose(), "create_passkey");
            AuthState state = activity.getAuthState();
            String target;
            String subtitle;
            if (createPasskey) {
               target = ((PasskeyCreation) state.passkeyCreation.getValue()).userName;
               PasskeyCreation creation = (PasskeyCreation) activity.getAuthState().passkeyCreation.getValue();
               subtitle = creation.displayName;
               // An empty display name falls back to fallbackName.
               if (subtitle.length() == 0) {
                  subtitle = creation.fallbackName;
               }
            } else {
               target = (String) state.signInName.getValue();
               subtitle = (String) activity.getAuthState().origin.getValue();
            }

            AuthState callbackState = activity.getAuthState();
            // The title is the fixed prefix plus target. A subtitle "Mail" becomes "Mail" followed
            // by the fixed comma suffix, and an empty subtitle gives the fixed text alone.
            PromptLauncher.show(activity, HashUtils.join(createPasskey ? "Create a passkey for " : "Sign in to ", target),
                  subtitle.length() == 0 ? "With Vaultly" : subtitle.concat(", with Vaultly"), signal,
                  new VerifyResultCallback(callbackState, attempt));
         }

         return Unit.INSTANCE;
      }
      default: {
         ResultKt.throwOnFailure(result);
         RequestState state = (RequestState) payload;
         // Stores the response on the request state and also returns it as the coroutine's result.
         return state.response = PromptLauncher.authenticate(state.origin, state.options);
      }
      }
   }
}
