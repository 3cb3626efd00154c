/*
 * Signs a device out through the native client and maps the returned status text to a
 * SignOutResult constant.
 */
package unnamed;

import com.zaltalix.android.core.Native;

import java.util.Locale;

/** Kind 1: signs the device out of the online account with the account's password. */
public final class DeviceAction implements Action {
    public final VaultViewModel viewModel;
    public final String deviceId;
    public final byte[] password;
    public final byte kind;

    public DeviceAction(VaultViewModel viewModel, String deviceId, byte[] password, byte kind) {
        this.viewModel = viewModel;
        this.deviceId = deviceId;
        this.password = password;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The status is upper-cased in the root locale to match the constant names, so "x" is
        // looked up as "X". Text matching no constant makes valueOf throw
        // IllegalArgumentException.
        return SignOutResult.valueOf(Native.signOutDevice(viewModel.lanClient.handle, deviceId, password).toUpperCase(Locale.ROOT));
    }
}
