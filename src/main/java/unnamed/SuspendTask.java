package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Kind 2: the autofill form's "Save and fill" of a new password into the selected entry. Kind 3
 * is its database step, run on the IO dispatcher: the entry keeps its other fields, and the old
 * password stays in its history. On success onSave gets the entry as it was and the new password.
 */
public final class SuspendTask extends SuspendLambda implements Function2 {
    public final PasswordFormViewModel viewModel;
    public final BinaryAction onSave;
    public final String password;
    public final String name;
    public final byte kind;
    public int label;

    public SuspendTask(PasswordFormViewModel viewModel, BinaryAction onSave, String password, String name, Continuation completion, byte kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.onSave = onSave;
        this.password = password;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SuspendTask(viewModel, onSave, password, name, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (kind == 3) {
            LanClient vault = viewModel.vault;
            EntryData old = vault.getEntry(name);
            if (old == null) {
                return UpdateResult.MISSING;
            }
            UpdateResult update = vault.updateEntry(old, new EntryData(name, old.username, password, old.url, old.notes, old.favorite, old.hidden), false);
            // Success answers the entry as it was, which the form fills as the current password.
            return update == UpdateResult.OK ? old : update;
        }
        if (label == 0) {
            label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), new SuspendTask(viewModel, onSave, password, name, null, (byte) 3), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        viewModel.setBusy(false);
        if (result instanceof EntryData) {
            onSave.invoke(result, password);
            return kotlin.Unit.INSTANCE;
        }
        switch ((UpdateResult) result) {
            case MISSING:
                viewModel.setError("This entry does not exist anymore.");
                break;
            case WRITE_ERROR:
                viewModel.setError("Could not save the database, the password was not changed.");
                break;
            case CLOCK:
                viewModel.setError("The clock of this device is before 2021: set its date and time first. The password was not changed.");
                break;
            default:
                viewModel.setError("Could not change the password, open the app to check the database.");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
