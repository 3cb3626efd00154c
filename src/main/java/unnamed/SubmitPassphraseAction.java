/*
 * Unlocks the database as a two-state suspend lambda and maps the outcome onto the form's view
 * model. Label 0 starts the unlock and may suspend; a later resume arrives with the UnlockResult.
 * The pending-request and busy flags are cleared before any status is handled, so the form is
 * usable again whatever the outcome.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Kind 5: the autofill form's unlock. Native.unlock (UnlockCoroutine tag 2) runs on the IO
 * dispatcher; back on the form, success reloads it and a failure shows why under the field.
 */
public final class SubmitPassphraseAction extends SuspendLambda implements Function2 {
    public final PasswordFormViewModel viewModel;
    public final byte[] passphrase;
    public final byte kind;
    public int label;

    public SubmitPassphraseAction(PasswordFormViewModel viewModel, byte[] passphrase, Continuation completion, byte kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.passphrase = passphrase;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each launch gets a fresh instance carrying the same view model, passphrase and kind, so
        // its label starts at 0.
        return new SubmitPassphraseAction(viewModel, passphrase, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is not used; the body starts with Unit as its first result.
        return ((SubmitPassphraseAction) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // Label is set to 1 before the call, so a resume after suspension skips the unlock and
        // goes on to handle its result.
        if (label == 0) {
            label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), new UnlockCoroutine(viewModel, passphrase, null, (byte) 2), this);
            // When withContext suspends, the marker is passed up so the caller waits; otherwise
            // the result is used at once.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        UnlockResult unlock = (UnlockResult) result;
        // Cleared for every status, a cancelled one included.
        viewModel.hasPendingRequest = false;
        viewModel.setBusy(false);
        // The texts are the main screen's (AccountLoginJob) for the same kinds.
        switch (unlock.status) {
            case OK:
                viewModel.refresh();
                break;
            case MISSING:
                viewModel.setError("The database file does not exist anymore.");
                break;
            case WRONG:
                viewModel.setError("Could not unlock database");
                break;
            case READ_ERROR:
                viewModel.setError("Could not read the database file.");
                break;
            // A cancelled unlock leaves the form without an error.
            case CANCELLED:
                break;
            case TOO_NEW:
                viewModel.setError("This database was made by a newer version of ZaltaLix. Update ZaltaLix to open it.");
                break;
            case NO_MEMORY:
                viewModel.setError("Could not derive the key of the database, the phone may lack the memory. Close other apps and try again.");
                break;
            case CLOCK:
                viewModel.setError("The clock of this device is before 2021: set its date and time first.");
                break;
            // Any other status shows the message the unlock carried.
            default:
                viewModel.setError(unlock.message);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
