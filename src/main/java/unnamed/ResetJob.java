package unnamed;

import com.zaltalix.android.core.Native;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1 dismisses the leak rollover (Native.dismissCompromise); kind 5 puts the account password
 * of a passphrase change off ("later"). Both then read the vault's status again.
 */
public final class ResetJob extends SuspendLambda implements Function2 {
    public final VaultViewModel viewModel;
    public final byte kind;

    public ResetJob(VaultViewModel viewModel, Continuation completion, byte kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ResetJob(viewModel, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResetJob) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (kind == 1) {
            Native.dismissCompromise(viewModel.lanClient.handle);
        } else {
            Native.passphraseCommand(viewModel.lanClient.handle, "later", new byte[0]);
            // the process goes on with its other steps: followed until it ends
            PassphraseStatus status = viewModel.lanClient.getPassphraseStatus();
            viewModel.showPassphraseStatus(status);
            viewModel.setRunningTask(PassphraseJobKt.followPassphraseProcess(viewModel, status));
        }
        viewModel.refreshStatus();
        return kotlin.Unit.INSTANCE;
    }
}
