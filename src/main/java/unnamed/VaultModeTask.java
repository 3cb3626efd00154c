package unnamed;

import com.zaltalix.android.core.Native;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * "I have the app on a device nearby": turns on local network sync under this device's name, for
 * joining as a new device, unless the vault mode changed since the tap.
 */
public final class VaultModeTask extends SuspendLambda implements Function2 {
    public final SignInViewModel viewModel;
    public final int mode;
    public final byte kind;

    public VaultModeTask(SignInViewModel viewModel, int mode, Continuation completion, byte kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new VaultModeTask(viewModel, mode, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VaultModeTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        VaultViewModel vm = (VaultViewModel) viewModel;
        if (vm.vaultMode == mode) {
            // the join screen then looks for a device in onboarding mode (Native.lanJoinNewDevice takes its code)
            vm.clipboardHelper.setMulticastHeld(true);
            Native.lanStart(vm.lan.handle, vm.clipboardHelper.getDeviceDisplayName());
        }
        return kotlin.Unit.INSTANCE;
    }
}
