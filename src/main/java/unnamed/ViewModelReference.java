/*
 * A bound function reference used as a click action: invoke casts its receiver to VaultViewModel
 * and runs the action that tag selects. Tags 1 and 2, 7 and 8, and 24 and 25 share an action. Tags
 * 10 to 16, or any tag the switch does not list, do nothing. Every tag returns Unit.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

import com.zaltalix.android.core.Native;

/**
 * The view-model references of the menu (WelcomeContent, tags 17-23) and, under the name
 * LanActionRef, of the online sync and local network cards (0-9, 24-29).
 */
public class ViewModelReference extends ObservedAction implements Action {
    public final byte tag;

    public ViewModelReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        // A receiver that is not a VaultViewModel throws ClassCastException here, before the tag
        // is read.
        VaultViewModel viewModel = (VaultViewModel) getBoundReceiver();
        switch (tag) {
            case 0:
                viewModel.turnOnLocalNetwork();
                break;
            case 1:
            case 2:
                viewModel.saveLanDeviceName();
                break;
            case 3:
                // Clearing renamingLanDevice ends the rename of a local network device without
                // saving it.
                viewModel.renamingLanDevice.setValue(null);
                break;
            case 4:
                // Goes straight to the native call with the LAN client's handle instead of through
                // a view-model method.
                Native.lanDisable(viewModel.lanClient.handle);
                break;
            case 5:
                viewModel.pushScreen(AddDeviceScreen.INSTANCE);
                break;
            case 6:
                viewModel.pushScreen(VaultScreen.INSTANCE);
                break;
            case 7:
            case 8:
                viewModel.submitMemberPassphrase();
                break;
            case 9:
                // Closes the passphrase step and wipes the typed passphrase, so a later request
                // starts from an empty field.
                viewModel.passphraseDeviceId.setValue(null);
                viewModel.memberPassphrase.setValue("");
                break;
            case 24:
            case 25:
                viewModel.saveDeviceName();
                break;
            case 26:
                // Ends the rename and leaves deviceName as it is.
                viewModel.renamingDevice.setValue(false);
                break;
            case 27:
                // The field is seeded with the current name before renaming is set, so the editor
                // opens already showing that name.
                viewModel.deviceName.setValue(viewModel.syncState().deviceName);
                viewModel.renamingDevice.setValue(true);
                break;
            case 28:
                viewModel.triggerSyncRequest(true);
                break;
            case 29:
                viewModel.logout();
                break;
            case 17:
                // The system's credential provider settings, with this app's package.
                viewModel.openSettings(new Intent(Settings.ACTION_CREDENTIAL_PROVIDER));
                break;
            case 18:
                viewModel.lock();
                break;
            case 19:
                viewModel.openChangePassphrase();
                break;
            case 20:
                viewModel.openWrongTimes();
                break;
            case 21:
                viewModel.openReview();
                break;
            case 22:
                viewModel.pushScreen(OpenScreen.INSTANCE);
                break;
            case 23:
                // Opens the system settings screen for choosing the autofill service.
                viewModel.openSettings(new Intent(Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
