package unnamed;

import com.zaltalix.android.core.Native;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** After a login: downloads the account's database (a sync), then ends the DOWNLOADING operation. */
public final class DownloadTask extends SuspendLambda implements Function2 {
    public final SignInViewModel viewModel;
    public final byte kind;

    public DownloadTask(SignInViewModel viewModel, Continuation completion, byte kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new DownloadTask(viewModel, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DownloadTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        VaultViewModel vm = (VaultViewModel) viewModel;
        SyncResult sync = LanClient.toChange(Native.sync(vm.lan.handle));
        vm.setOperation(null);
        vm.setSyncMessage(sync.message);
        vm.refreshStatus();
        return kotlin.Unit.INSTANCE;
    }
}
