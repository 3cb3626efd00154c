/*
 * Zero-argument action that runs one VaultViewModel operation, picked by a tag byte fixed at
 * construction, on the view model held by ObservedAction, and always returns Unit. Tags 0 to 28
 * have their own cases, several pairs doing the same thing (0/1, 7/8, 12/13, 15/16, 26/27), and
 * any other tag switches the domain to latest. Cases that use pending state act only when it is
 * present: edit saves need a pending value, which is cleared before the save job starts.
 * Background work is launched on the view model's scope, often carrying the generation read at
 * invocation.
 */
package unnamed;

import kotlin.Unit;
import java.util.LinkedHashMap;
import java.util.Map;

public class ViewModelActionCallback extends ObservedAction implements Action {
    public final byte rawTag;

    /**
     * The first six arguments go to ObservedAction unchanged; only the tag is kept here.
     */
    public ViewModelActionCallback(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.rawTag = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.rawTag;
        Unit unit = Unit.INSTANCE;
        Object viewModel = this.viewModel;
        switch (b) {
            case 0:
                ((VaultViewModel) viewModel).dismissDialog();
                return unit;
            case 1:
                ((VaultViewModel) viewModel).dismissDialog();
                return unit;
            case 2:
                ((VaultViewModel) viewModel).requestSync();
                return unit;
            case 3:
                ((VaultViewModel) viewModel).setBusyFlag(false);
                return unit;
            case 4:
                ((VaultViewModel) viewModel).setBusyFlag(true);
                return unit;
            case 5:
                VaultViewModel vm = (VaultViewModel) viewModel;
                String noteValue = (String) vm.pendingNoteEdit.getValue();
                // Null means no pending note edit, so nothing is saved; clearing the value before
                // launching means a repeat invocation without a new edit does nothing.
                if (noteValue != null) {
                    vm.pendingNoteEdit.setValue(null);
                    int seq = vm.generation;
                    // Note and name saves use the same job type, told apart by its last byte: 1
                    // here, 0 in tag 6.
                    PasswordFormUtilsKt.launchCoroutine(vm.scope, null, new SaveTimeJob(vm, seq, noteValue, null, (byte) 1), 3);
                }
                return unit;
            case 6:
                VaultViewModel vm2 = (VaultViewModel) viewModel;
                String nameValue = (String) vm2.pendingNameEdit.getValue();
                if (nameValue != null) {
                    vm2.pendingNameEdit.setValue(null);
                    int seq2 = vm2.generation;
                    PasswordFormUtilsKt.launchCoroutine(vm2.scope, null, new SaveTimeJob(vm2, seq2, nameValue, null, (byte) 0), 3);
                }
                return unit;
            case 7:
                ((VaultViewModel) viewModel).resetForm();
                return unit;
            case 8:
                ((VaultViewModel) viewModel).resetForm();
                return unit;
            case 9:
                ((VaultViewModel) viewModel).clearFieldErrors();
                return unit;
            case 10:
                VaultViewModel vm3 = (VaultViewModel) viewModel;
                // Account info is read before the lost-device form is cleared and is handed, with
                // the generation, to the reload job.
                AccountInfo acc = vm3.getAccountInfo();
                vm3.lostDeviceForm.setValue(null);
                int seq3 = vm3.generation;
                PasswordFormUtilsKt.launchCoroutine(vm3.scope, null, new ReloadJob(vm3, seq3, acc, null, (byte) 2), 3);
                return unit;
            case 11:
                VaultViewModel vm4 = (VaultViewModel) viewModel;
                AccountInfo accountInfo = vm4.getAccountInfo();
                SnapshotMutableState accPassword = vm4.accountPassword;
                SnapshotMutableState lostFlagState = vm4.lostDeviceFlag;
                SnapshotMutableState currPassphrase = vm4.currentPassphrase;
                SnapshotMutableState newPassphrase = vm4.newPassphrase;
                // Validation is skipped only when the account type equals lost_device, the
                // lost-device flag is false and no lost-device form is set; in every other case it
                // runs.
                if (!PasswordFormUtilsKt.objectsEqualNullSafe(accountInfo.accountType, "lost_device") || ((Boolean) lostFlagState.getValue()).booleanValue() || ((LostDeviceForm) vm4.lostDeviceForm.getValue()) != null) {
                    // Errors are keyed by field id, and the LinkedHashMap keeps them in check
                    // order: current, new, confirm, account password.
                    Map errors = new LinkedHashMap();
                    if (((String) currPassphrase.getValue()).length() == 0) {
                        errors.put("change_current", "This field is required");
                    }
                    if (((String) newPassphrase.getValue()).length() == 0) {
                        errors.put("change_new", "This field is required");
                    } else if (PasswordFormUtilsKt.objectsEqualNullSafe((String) newPassphrase.getValue(), (String) currPassphrase.getValue())) {
                        errors.put("change_new", "The new passphrase must differ from the current one.");
                    }
                    // Confirmation is compared with the new passphrase even when that is empty, so
                    // two empty fields pass this check.
                    if (!PasswordFormUtilsKt.objectsEqualNullSafe((String) vm4.confirmPassphrase.getValue(), (String) newPassphrase.getValue())) {
                        errors.put("change_confirm", "The passphrases do not match.");
                    }
                    // The account password is required only when isDeviceLost reports a lost
                    // device.
                    if (vm4.isDeviceLost() && ((String) accPassword.getValue()).length() == 0) {
                        errors.put("change_account_password", "This field is required");
                    }
                    // The map is passed even when empty, so a successful check also replaces
                    // earlier field errors.
                    vm4.setFieldErrors(errors);
                    if (errors.isEmpty()) {
                        // All three values are encoded with CharsetConstants.CHARSET, and errors
                        // are cleared before the encoded changes and the lost-device flag are
                        // pushed.
                        byte[] currentPassphraseBytes = ((String) currPassphrase.getValue()).getBytes(CharsetConstants.CHARSET);
                        currentPassphraseBytes.getClass();
                        byte[] newPassphraseBytes = ((String) newPassphrase.getValue()).getBytes(CharsetConstants.CHARSET);
                        newPassphraseBytes.getClass();
                        byte[] newAccPasswordBytes = ((String) accPassword.getValue()).getBytes(CharsetConstants.CHARSET);
                        newAccPasswordBytes.getClass();
                        vm4.clearAllErrors();
                        vm4.pushEncryptedChanges(currentPassphraseBytes, newPassphraseBytes, newAccPasswordBytes, (Boolean) lostFlagState.getValue());
                    }
                }
                return unit;
            case 12:
                ((VaultViewModel) viewModel).uploadPendingChanges();
                return unit;
            case 13:
                ((VaultViewModel) viewModel).uploadPendingChanges();
                return unit;
            case 14:
                VaultViewModel vm5 = (VaultViewModel) viewModel;
                // The search query is cleared before the reset job, tag 5, is launched; tag 17
                // launches the same job with tag 1 and leaves the query alone.
                vm5.searchQuery.setValue("");
                PasswordFormUtilsKt.launchCoroutine(vm5.scope, null, new ResetJob(vm5, null, (byte) 5), 3);
                return unit;
            case 15:
                ((VaultViewModel) viewModel).finishSync();
                return unit;
            case 16:
                ((VaultViewModel) viewModel).finishSync();
                return unit;
            case 17:
                VaultViewModel vm6 = (VaultViewModel) viewModel;
                PasswordFormUtilsKt.launchCoroutine(vm6.scope, null, new ResetJob(vm6, null, (byte) 1), 3);
                return unit;
            case 18:
                VaultViewModel vm7 = (VaultViewModel) viewModel;
                // Flips the advanced-options flag on each invocation.
                boolean toggled = !((Boolean) vm7.showAdvanced.getValue()).booleanValue();
                vm7.showAdvanced.setValue(Boolean.valueOf(toggled));
                return unit;
            case 19:
                VaultViewModel vm8 = (VaultViewModel) viewModel;
                vm8.setMenuOpen(false);
                vm8.refreshEntries();
                LoadState screenState = vm8.getScreenState();
                DefaultState defaultState = DefaultState.INSTANCE;
                // DefaultState is pushed only when it is not already the current screen state, so
                // the same screen is not pushed twice.
                if (!PasswordFormUtilsKt.objectsEqualNullSafe(screenState, defaultState)) {
                    vm8.pushScreen(defaultState);
                }
                return unit;
            case 20:
                VaultViewModel vm9 = (VaultViewModel) viewModel;
                vm9.setMenuOpen(false);
                vm9.showNextScreen();
                return unit;
            case 21:
                VaultViewModel vm10 = (VaultViewModel) viewModel;
                vm10.setMenuOpen(false);
                // Closes the menu and loads an empty entry with false; tag 23 passes true and
                // leaves the menu as it is.
                vm10.loadEntry("", false);
                return unit;
            case 22:
                ((VaultViewModel) viewModel).setMenuOpen(false);
                return unit;
            case 23:
                ((VaultViewModel) viewModel).loadEntry("", true);
                return unit;
            case 24:
                ((VaultViewModel) viewModel).setMenuOpen(true);
                return unit;
            case 25:
                VaultViewModel vm11 = (VaultViewModel) viewModel;
                // Clears lock info, the entry query and the passphrase error before moving on; tag
                // 28 clears only lock info and the error, without navigating.
                vm11.setLockInfo(null);
                vm11.entryQuery.setValue("");
                vm11.setPassphraseError(null);
                vm11.showNextScreen();
                return unit;
            case 26:
                VaultViewModel vm12 = (VaultViewModel) viewModel;
                Timestamp time = (Timestamp) vm12.selectedTime.getValue();
                // With no selected time nothing happens; otherwise the domain switches to at_time
                // with that time.
                if (time != null) {
                    vm12.changeDomain("at_time", time);
                }
                return unit;
            case 27:
                VaultViewModel vm13 = (VaultViewModel) viewModel;
                Timestamp time2 = (Timestamp) vm13.selectedTime.getValue();
                if (time2 != null) {
                    vm13.changeDomain("at_time", time2);
                }
                return unit;
            case 28:
                VaultViewModel vm14 = (VaultViewModel) viewModel;
                vm14.setLockInfo(null);
                vm14.setPassphraseError(null);
                return unit;
            default:
                VaultViewModel vm15 = (VaultViewModel) viewModel;
                // getClass throws if the view model is null; otherwise the domain switches to
                // latest with no time.
                vm15.getClass();
                vm15.changeDomain("latest", null);
                return unit;
        }
    }
}
