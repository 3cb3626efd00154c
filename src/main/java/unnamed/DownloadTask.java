package unnamed;

import com.zaltalix.android.core.Native;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The online account's network jobs. Each runs its native call on io (runOnDatabase) and applies the
 * result back on the view model's scope, unless a lock moved the generation meanwhile. kind 0 logs in
 * with the login form, 1 syncs, 2 replaces the online copy with this vault, 3 lists the account's devices,
 * 4 downloads the account's database after a login (ScopedActionRunnable 5) and then ends the DOWNLOADING
 * operation, 5 merges the online copy of another vault (opened with its passphrase) into this one.
 */
public final class DownloadTask extends SuspendLambda implements Function2 {
    public final SignInViewModel viewModel;
    public final byte kind;
    public final int generation;
    // the login form's fields (kind 6: the kept package's id and its passphrase), read when the job starts
    public final String email;
    public final byte[] password;
    boolean started;

    public DownloadTask(SignInViewModel viewModel, Continuation completion, byte kind) {
        super(2, completion);
        VaultViewModel vm = (VaultViewModel) viewModel;
        this.viewModel = viewModel;
        this.kind = kind;
        this.generation = vm.generation;
        this.email = kind == 0 ? ((String) vm.pendingEmail.getValue()).trim() : kind == 6 ? ((EntryIssue) vm.pendingItem.getValue()).name : null;
        this.password = kind == 0 ? ((String) vm.loginPassword.getValue()).getBytes(CharsetConstants.CHARSET)
            : kind == 5 || kind == 6 ? ((String) vm.copyPassphrase.getValue()).getBytes(CharsetConstants.CHARSET) : null;
    }

    DownloadTask(DownloadTask from, Continuation completion) {
        super(2, completion);
        this.viewModel = from.viewModel;
        this.kind = from.kind;
        this.generation = from.generation;
        this.email = from.email;
        this.password = from.password;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new DownloadTask(this, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DownloadTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        VaultViewModel vm = (VaultViewModel) viewModel;
        long handle = vm.lan.handle;
        if (!started) {
            started = true;
            Object call;
            switch (kind) {
                case 0:
                    call = vm.runOnDatabase(() -> Native.login(handle, email, password, vm.clipboardHelper.getDeviceDisplayName(), new byte[0]), this);
                    break;
                case 2:
                    call = vm.runOnDatabase(new NativeCommandTask(vm, (byte) 17), this);
                    break;
                case 3:
                    call = vm.runOnDatabase(new NativeCommandTask(vm, (byte) 15), this);
                    break;
                case 5:
                    call = vm.runOnDatabase(() -> {
                        String[] merged = Native.unlockPackage(handle, password);
                        return new SyncResult(merged[0].equals("OK") ? SyncResultKind.OK : SyncResultKind.ERROR, merged[1]);
                    }, this);
                    break;
                case 6:
                    call = vm.runOnDatabase(() -> {
                        String[] opened = Native.unlockKeptPackage(handle, email, password);
                        return new SyncResult(opened[0].equals("OK") ? SyncResultKind.OK : SyncResultKind.ERROR, opened[1]);
                    }, this);
                    break;
                default:
                    call = vm.runOnDatabase(new NativeCommandTask(vm, (byte) 5), this);
            }
            if (call == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return call;
            }
            result = call;
        }
        if (generation != vm.generation) {
            vm.syncRequested.setValue(false);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 0) {
            finishLogin(vm, (String[]) result);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 3) {
            vm.listingDevices.setValue(false);
            DeviceList devices = (DeviceList) result;
            vm.deviceList.setValue(devices);
            if (devices.loggedOut) {
                vm.refreshStatus();
                vm.setNotice("This device was logged out of online sync, e.g. from the website. Log in again in Menu > Online Sync.");
            }
            return kotlin.Unit.INSTANCE;
        }
        SyncResult sync = (SyncResult) result;
        vm.setOperation(null);
        vm.syncRequested.setValue(false);
        vm.refreshStatus();
        if (kind == 4) {
            // A device without a vault: the copy opens on the Unlock screen; with none online, a new vault is made.
            vm.setSyncMessage(sync.message);
            if (Native.exists(handle)) {
                vm.setExists(true);
                vm.navigate(UnlockScreen.INSTANCE);
            } else {
                vm.navigate(StartScreen.INSTANCE);
                vm.pushScreen(ScreenSync.INSTANCE);
            }
            return kotlin.Unit.INSTANCE;
        }
        // The screen shows an OK result in its status line; the others also come as the sync message.
        if (sync.kind != SyncResultKind.OK) {
            vm.setSyncMessage(sync.message);
        }
        if (sync.kind == SyncResultKind.LOGGED_OUT) {
            vm.deviceList.setValue(null);
        }
        if (vm.isUnlocked() && !Native.isUnlocked(handle)) {
            // Another device replaced the online copy and this one took it: it opens with that vault's passphrase.
            vm.lock();
            vm.setNotice(sync.message);
        } else if (vm.isUnlocked()) {
            vm.refreshEntries();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** [kind, message] of Native.login: "ok", or a word with the message the form shows. */
    static void finishLogin(VaultViewModel vm, String[] login) {
        vm.setOperation(null);
        vm.refreshStatus();
        if (!login[0].equals("ok")) {
            vm.setNotice(login[1].length() == 0 ? null : login[1]);
            return;
        }
        vm.loginPassword.setValue("");
        vm.deviceList.setValue(null);
        if (!Native.exists(vm.lan.handle)) {
            new ScopedActionRunnable(0, vm, SignInViewModel.class, "download", "download()V", 0, (byte) 5).invoke();
        } else if (vm.isUnlocked()) {
            vm.triggerSyncRequest(true);
        }
    }
}
