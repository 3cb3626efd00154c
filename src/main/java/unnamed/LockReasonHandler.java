/*
 * Callback run when the vault locks; its mode byte picks which view model it resets. Mode 0 casts
 * the target to VaultViewModel and cancels its running jobs. It then returns that model's fields
 * to empty or default values, re-reads vault existence and sync state from the native client and
 * sets a notice from the lock reason. Any other mode casts the target to PasswordFormViewModel and
 * clears its unlock flag, names, matches, linked item, password fields and pending action.
 * PasswordFormViewModel registers an instance of this class with mode 1.
 */
package unnamed;

import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import com.zaltalix.android.core.Native;

public final class LockReasonHandler implements LockCallback {

    public final byte mode;
    public final Object target;


    public LockReasonHandler(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void invoke(LockReason reason) {
        EmptyList empty = EmptyList.INSTANCE;
        switch (mode) {
            case 0:
                VaultViewModel vm = (VaultViewModel) target;
                vm.generation++;
                LanClient client = vm.client;
                // Each job is cancelled with no cause and skipped when its field is null, before
                // any field is reset.
                if (vm.sessionJob != null) vm.sessionJob.cancel(null);
                if (vm.reconcileJob != null) vm.reconcileJob.cancel(null);
                if (vm.syncJob != null) vm.syncJob.cancel(null);

                vm.rejectedChanges.setValue(new RejectedChanges());
                vm.syncEnabled.setValue(false);
                vm.setLockInfo(null);
                vm.searchQuery.setValue("");
                vm.setPassphraseError(null);
                vm.entryList.setValue(empty);
                vm.editFlag.setValue(false);
                vm.setFlagX0(false);
                vm.setSyncStatus(new LanSyncSettings());
                vm.entryName.setValue("");
                vm.entryUsername.setValue("");
                vm.entryPassword.setValue("");
                vm.entryUrl.setValue(null);
                vm.entryFolder.setValue("");
                vm.entryIcon.setValue(null);
                vm.entryTags.setValue("");
                if (vm.monitorJob != null) vm.monitorJob.cancel(null);
                vm.syncProgress.setValue(new DeviceState());
                vm.setDatabaseInfo(new AccountInfo(null, false, null, null, null, null, null, 255));
                vm.deviceLost.setValue(false);
                vm.passphraseMessage.setValue(null);
                vm.resultList.setValue(empty);
                vm.syncRequested.setValue(false);
                vm.setSyncFolders(new LeakReport());
                vm.generatorRunning.setValue(false);
                vm.generatorSettings.setValue(new PasswordOptions(15));
                vm.savingFlag.setValue(false);
                vm.clearFieldErrors();
                vm.pendingNotice.setValue(null);
                vm.setBusyFlag(false);
                vm.revealed.setValue(false);
                vm.pendingPassphrase.setValue(null);
                vm.pendingEmail.setValue(null);
                vm.pendingError.setValue(null);
                vm.copyEnabled.setValue(false);
                vm.confirmVisible.setValue(false);
                vm.lastSyncAt.setValue(null);
                vm.password.setValue("");
                vm.setRevealFlag(false);
                vm.setPendingAction(null);
                vm.selectedFolder.setValue(null);
                vm.pendingMessage = null;
                vm.setGeneratorFlag(false);
                vm.sessionActive.setValue(false);
                vm.exportEnabled.setValue(false);
                vm.exportPath.setValue(null);
                vm.clipboard.setMulticastHeld(false);
                if (vm.saveJob != null) vm.saveJob.cancel(null);
                vm.clipboard.clearClipboardIfOwned();
                vm.unlocked.setValue(false);
                vm.setOperation(null);
                vm.setBusy(false);
                vm.importing.setValue(false);
                vm.isEditing.setValue(false);
                vm.setNotice(null);
                vm.setSyncMessage(null);
                vm.passphrase.setValue("");
                vm.passphraseConfirmation.setValue("");
                vm.loginPassword.setValue("");
                vm.newPassphrase.setValue("");
                vm.newPassphraseConfirmation.setValue("");
                vm.entryForm.setValue(new EntryFormState());
                vm.currentEntry = null;
                vm.generatedPassword.setValue("");
                vm.generatorOpen.setValue(false);
                vm.searchText.setValue("");
                vm.searchActive.setValue(false);
                vm.autoSync.setValue(false);
                vm.pendingReset = false;
                vm.nameField.setValue("");
                vm.userField.setValue("");
                vm.siteField.setValue("");
                vm.urlField.setValue("");
                vm.notesField.setValue("");
                vm.tagsField.setValue("");
                vm.searchField.setValue("");
                vm.setFieldErrors(EmptyMap.INSTANCE);
                vm.setFolders(empty);
                vm.lastError.setValue(null);
                vm.folderOptions.setValue(empty);
                vm.recentEntries.setValue(empty);
                vm.setEditFlag(false);
                // Existence and sync state are read back from the native handle instead of being
                // reset, so they reflect the vault as it stands after the lock.
                vm.setExists(Native.exists(client.handle));
                vm.setDatabaseState(client.getSyncState());
                vm.pendingChanges.clear();
                // The screen is chosen from databaseExists, which is cast to Boolean, so that
                // state must hold a non-null value here.
                vm.setScreenState(((Boolean) vm.databaseExists.getValue()).booleanValue() ? ScreenVisible.INSTANCE : ScreenHidden.INSTANCE);

                // The notice was cleared above, so ordinal 0 leaves no notice, 1 and 2 each set a
                // message, and any other ordinal reaches Unreachable.fail().
                switch (reason.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        vm.setNotice("ZaltaLix was locked after 5 minutes without activity.");
                        break;
                    case 2:
                        vm.setNotice("Onboarding mode ended after too many wrong passphrases or codes, and ZaltaLix was locked. Unlock it to see what happened.");
                        break;
                    default:
                        Unreachable.fail();
                }
                return;
            default:
                // The form reset touches only unlock and credential fields; form mode, site,
                // generator and name fields keep their values.
                PasswordFormViewModel form = (PasswordFormViewModel) this.target;
                form.unlocked.setValue(false);
                form.existingNames.setValue(empty);
                form.matchingItems.setValue(EmptySet.INSTANCE);
                form.linkedItem.setValue(null);
                form.masterPassword.setValue("");
                form.confirmPassword.setValue("");
                form.pendingAction.setValue(null);
        }
    }
}
