/*
 * Zero-argument action that performs one of thirty operations on a vault view model, selected by
 * the opcode fixed at construction. Some opcodes push a screen, show the next one, cancel an
 * operation or trigger syncing. Others send commands to the native layer through the LAN client's
 * handle. Several turn native replies into results: sync and online-copy replacement become
 * changes, an import commit becomes an ImportResult, and an online-devices JSON reply becomes an
 * OnlineDevicesResult. Actions return the unit object, and queries return what they produce.
 */
package unnamed;

import com.zaltalix.android.core.Native;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class NativeCommandTask implements Action {

    public final byte opcode;

    public final VaultViewModel viewModel;

    public NativeCommandTask(VaultViewModel vaultViewModel, byte opcode) {
        this.opcode = opcode;
        this.viewModel = vaultViewModel;
    }

    @Override
    public final Object invoke() {
        byte opcode = this.opcode;
        VaultViewModel vaultViewModel = this.viewModel;
        LockWindow lockWindow = null;
        UpdateResult updateResult = null;
        ScreenMain screenMain = ScreenMain.INSTANCE;
        int trailingValue = 0;
        UnitObject unit = UnitObject.INSTANCE;
        switch (opcode) {
            case 0:
                vaultViewModel.pushScreen(ScreenStart.INSTANCE);
                return unit;
            case 1:
                vaultViewModel.showNextScreen();
                return unit;
            case 2:
                vaultViewModel.pushScreen(ScreenRecovery.INSTANCE);
                return unit;
            case 3:
                vaultViewModel.showNextScreen();
                return unit;
            case 4:
                vaultViewModel.cancelOperation();
                return unit;
            case 5:
                return LanClient.toChange(Native.sync(vaultViewModel.lan.handle));
            case 6:
                Native.lanDisable(vaultViewModel.lan.handle);
                return unit;
            case 7:
                Native.lanDisable(vaultViewModel.lan.handle);
                return unit;
            case 8:
                LanClient lanClient = vaultViewModel.lan;
                String deviceName = vaultViewModel.clipboardHelper.getDeviceDisplayName();
                Native.lanStart(lanClient.handle, deviceName);
                return unit;
            case 9:
                return Native.unopenedDownload(vaultViewModel.lan.handle);
            case 10:
                // The close command is sent with an empty byte array as its payload.
                Native.passphraseCommand(vaultViewModel.lan.handle, "close", new byte[0]);
                return unit;
            case 11:
                return vaultViewModel.lan.getPassphraseStatus();
            case 12:
                LanClient lanClient2 = vaultViewModel.lan;
                // The import flag is read from the view model's state at call time and passed to
                // the commit.
                boolean importFlag = ((Boolean) vaultViewModel.importFlag.getValue()).booleanValue();
                String[] commitResult = Native.importCommit(lanClient2.handle, importFlag);
                // The first entry is the outcome. "missing" leaves the update result null; any
                // other value is upper-cased and must name an UpdateResult constant, or valueOf
                // throws IllegalArgumentException; e.g. "abc" is looked up as ABC.
                if (!Equality.areEqual(commitResult[0], "missing")) {
                    String upperCase = commitResult[0].toUpperCase(Locale.ROOT);
                    updateResult = UpdateResult.valueOf(upperCase);
                }
                // A count that doesn't parse as an int becomes 0 when the result is built below.
                Integer count = StringChecks.toIntOrNull(commitResult[1]);
                // The fifth entry is optional.
                String trailing = (String) ArrayHelpers.getOrNull(4, commitResult);
                if (trailing != null) {
                    // A fifth entry that is missing or not numeric leaves the trailing value at 0.
                    Integer trailingParsed = StringChecks.toIntOrNull(trailing);
                    if (trailingParsed != null) {
                        trailingValue = trailingParsed;
                    }
                }
                // Entries 2 and 3 are passed as they are, so the reply must have at least four
                // entries or the indexing throws.
                ImportResult importResult = new ImportResult(updateResult, count != null ? count : 0, commitResult[2], commitResult[3], trailingValue);
                return importResult;
            case 13:
                return Native.discardDownload(vaultViewModel.lan.handle);
            case 14:
                Native.dismissCompromise(vaultViewModel.lan.handle);
                return unit;
            case 15:
                String json = Native.onlineDevices(vaultViewModel.lan.handle);
                Map root = CoroutineScopes.parseObject(json);
                OnlineDevicesResult onlineDevicesResult;
                // A reply that doesn't parse to an object yields a result built from the single
                // value 14.
                if (root == null) {
                    onlineDevicesResult = new OnlineDevicesResult(14);
                } else {
                    String error = CoroutineScopes.getString(root, "error");
                    Iterable deviceArray = CoroutineScopes.getArray(root, "devices");
                    // The list is pre-sized from the array's size when that size is known.
                    ArrayList devices = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(deviceArray));
                    // Each device object is converted in array order.
                    for (Map device : (Iterable<Map>) deviceArray) {
                        devices.add(CoroutineScopes.toDevice(device));
                    }
                    // Only a literal true counts; a missing or non-Boolean logged_out value reads
                    // as false.
                    boolean loggedOut = Equality.areEqual(CoroutineScopes.getValue(root, "logged_out"), Boolean.TRUE);
                    Map lock = CoroutineScopes.getObject(root, "lock");
                    // The lock window stays null when the reply has no lock object.
                    if (lock != null) {
                        lockWindow = new LockWindow(CoroutineScopes.getString(lock, "began"), CoroutineScopes.getString(lock, "ends"));
                    }
                    onlineDevicesResult = new OnlineDevicesResult(error, devices, loggedOut, lockWindow);
                }
                return onlineDevicesResult;
            case 16:
                Native.logout(vaultViewModel.lan.handle);
                return unit;
            case 17:
                return LanClient.toChange(Native.replaceOnlineCopy(vaultViewModel.lan.handle));
            case 18:
                Native.importDiscard(vaultViewModel.lan.handle);
                return unit;
            case 19:
                Native.passphraseCommand(vaultViewModel.lan.handle, "later", new byte[0]);
                return unit;
            case 20:
                return vaultViewModel.lan.getPassphraseStatus();
            case 21:
                return vaultViewModel.lan.getLanStatus();
            case 22:
                vaultViewModel.pushScreen(screenMain);
                return unit;
            case 23:
                vaultViewModel.setRevealFlag(true);
                return unit;
            case 24:
                vaultViewModel.showNextScreen();
                return unit;
            case 25:
                vaultViewModel.pushScreen(ScreenSync.INSTANCE);
                return unit;
            case 26:
                vaultViewModel.pushScreen(screenMain);
                return unit;
            case 27:
                vaultViewModel.triggerSyncRequest(true);
                return unit;
            case 28:
                vaultViewModel.triggerSyncRequest(false);
                return unit;
            // Every opcode above 28 ends here and requests an auto sync.
            default:
                vaultViewModel.tryAutoSync(true);
                return unit;
        }
    }
}
