/*
 * One Action per device button, chosen by kind. Each case only writes view-model state or sends a
 * native command, so the screen changes through the state it observes.
 */
package unnamed;

import com.zaltalix.android.core.Native;

/** A local device's buttons: 0 enter its passphrase, 1 rename, 2 remove, 3 lost. */
public final class LanDeviceAction implements Action {
    public final VaultViewModel viewModel;
    public final LanDevice device;
    public final byte kind;

    public LanDeviceAction(VaultViewModel viewModel, LanDevice device, byte kind) {
        this.viewModel = viewModel;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        VaultViewModel vm = viewModel;
        switch (kind) {
            case 0:
                // The passphrase typed earlier is cleared before the device id is set, so the
                // dialog opens empty for this device.
                vm.memberPassphrase.setValue("");
                vm.passphraseDeviceId.setValue(device.id);
                break;
            case 1:
                // The rename field is filled with the current name before the device is marked as
                // being renamed.
                vm.lanDeviceName.setValue(device.name);
                vm.renamingLanDevice.setValue(device.id);
                break;
            case 2:
                // The remove command goes straight to the LAN client's native handle with an empty
                // argument; no local state changes here.
                Native.lanCommand(vm.lanClient.handle, device.id, "remove", "");
                break;
            // The default case covers kind 3 and any other value.
            default:
                // the passphrase screen in its lost-device form, naming this device
                vm.setDatabaseInfo(new AccountInfo("lost_device", false, vm.syncState().email, device.name, device.id, "", "", 0));
                vm.lostDeviceForm.setValue(null);
                // Opens the change-passphrase screen through a function reference built in place,
                // with the view model as its receiver.
                new ViewModelReference(0, vm, VaultViewModel.class, "openChangePassphrase", "openChangePassphrase()V", 0, (byte) 19).invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
