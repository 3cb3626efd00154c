package unnamed;

import com.zaltalix.android.core.Native;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

/**
 * The main activity's state: the screen back stack, the unlock session, notices and the running
 * operation. Actions go to the native vault through LanClient; the long ones run in scope with
 * their database calls on io, and apply their results only while generation is unchanged, since
 * a lock moves it.
 */
public final class VaultViewModel extends LeakedViewModel {
    // One object under the names the screens and jobs use.
    public final LanClient lanClient;
    public final LanClient lan;
    public final LanClient client;
    public final ClipboardSyncHelper clipboardHelper;
    public final ClipboardSyncHelper clipboard;
    public final AppDependencies dependencies;
    public final AppDependencies lockTimer;
    public final ViewModelIoDispatcher io;
    /** Resets this model on every lock of the session. */
    public final LockReasonHandler sessionListener;
    /** Moved by every lock, so results of jobs started before it are dropped. */
    public int generation;
    public Job runningTask;

    public final ArrayList screens = new ArrayList();
    public final ObservableState screenState;
    public final ObservableState operation = state(null);
    public final ObservableState notice = state(null);
    public final ObservableState syncMessage = state(null);
    public final ObservableState unlocked = state(false);
    public final ObservableState databaseExists;
    public final ObservableState fieldErrors = state(EmptyMap.INSTANCE);
    public final ObservableState passphrase = state("");
    public final ObservableState passphraseConfirmation = state("");
    public final ObservableState databaseState;
    public final ObservableState autofillState$delegate = state(ServiceState.UNSUPPORTED);
    public final ObservableState autofillState = autofillState$delegate;
    public final ObservableState credentialState$delegate = state(ServiceState.UNSUPPORTED);
    public final ObservableState credentialProviderState = credentialState$delegate;
    /** The entry names of the list screen. */
    public final ObservableState resultList = state(EmptyList.INSTANCE);
    /** Held changes waiting for review; the menu offers "Changes to Review" while it is not empty. */
    public final ObservableState entryList = state(EmptyList.INSTANCE);
    public final ObservableState tooManyWrongTimes = state(false);
    public final ObservableState leakReport = state(null);
    /** The local devices of the lost-device form (ExpandableRow); a row's expanded marks it as lost. */
    public final ObservableState rows = state(EmptyList.INSTANCE);
    // The same local devices as the lost-device section reads them.
    public final ObservableState localDevices = rows;
    public final ArrayList cachedEntries = new ArrayList();

    public VaultViewModel(LanClient vault, ClipboardSyncHelper clipboard, VaultSession ops, ViewModelScope scope, ViewModelIoDispatcher io) {
        super((AppDependencies) ops, scope);
        this.lanClient = vault;
        this.lan = vault;
        this.client = vault;
        this.clipboardHelper = clipboard;
        this.clipboard = clipboard;
        this.dependencies = session;
        this.lockTimer = session;
        this.io = io;
        this.account = new AccountSource(vault);
        boolean exists = Native.exists(vault.handle);
        this.databaseExists = state(exists);
        this.databaseState = state(vault.getSyncState());
        LoadState first = exists ? UnlockScreen.INSTANCE : StartScreen.INSTANCE;
        screens.add(first);
        this.screenState = state(first);
        this.sessionListener = new LockReasonHandler(this, (byte) 0);
        session.listeners.add(sessionListener);
    }

    static ObservableState state(Object value) {
        return StateFactory.createState(value);
    }

    // ---- screens

    @Override
    public final void pushScreen(LoadState screen) {
        screens.add(screen);
        screenState.setValue(screen);
    }

    /** Replaces the whole back stack with screen. */
    public final void navigate(LoadState screen) {
        screens.clear();
        pushScreen(screen);
    }

    public final void setScreenState(LoadState screen) {
        navigate(screen);
    }

    /** Back: the previous screen; the first one stays. */
    public final void showNextScreen() {
        if (screens.size() > 1) {
            screens.remove(screens.size() - 1);
            screenState.setValue(screens.get(screens.size() - 1));
        }
    }

    public final LoadState getScreenState() {
        return (LoadState) screenState.getValue();
    }

    public final LoadState currentScreen() {
        return getScreenState();
    }

    // ---- operation, busy flag, notices

    public final Object getOperation() {
        return operation.getValue();
    }

    @Override
    public final Object currentOperation() {
        return operation.getValue();
    }

    @Override
    public final void setOperation(Object value) {
        // DatabaseLoadJob hands the replanned import preview over under this name; it is not an operation.
        if (value instanceof ImportInfo) {
            errorState.setValue(value);
            return;
        }
        operation.setValue(value);
    }

    /** Stops the running native call (a key derivation or a network call). */
    public final void cancelOperation() {
        Native.cancel(lanClient.handle);
    }

    @Override
    public final void cancel() {
        cancelOperation();
    }

    @Override
    public final boolean isBusy() {
        return ((Boolean) isBusy.getValue()).booleanValue();
    }

    public final void setBusy(boolean busy) {
        isBusy.setValue(busy);
    }

    public final void setBusyFlag(boolean busy) {
        isBusy.setValue(busy);
    }

    public final void setRunningTask(Job task) {
        runningTask = task;
    }

    @Override
    public final void setNotice(String text) {
        notice.setValue(text);
    }

    @Override
    public final void setSyncMessage(String text) {
        syncMessage.setValue(text);
    }

    public final void dismissDialog() {
        setNotice(null);
    }

    public final void closeDialog() {
        setNotice(null);
        signingOutDevice.setValue(null);
        accountPassword.setValue("");
    }

    // ---- field errors

    public final Map getFieldErrors() {
        return (Map) fieldErrors.getValue();
    }

    public final Map fieldErrors() {
        return getFieldErrors();
    }

    public final void setFieldErrors(Map errors) {
        fieldErrors.setValue(errors);
    }

    public final void clearFieldErrors() {
        fieldErrors.setValue(EmptyMap.INSTANCE);
    }

    public final void clearAllErrors() {
        clearFieldErrors();
        setNotice(null);
    }

    // ---- create, unlock, lock

    public final String getPassphrase() {
        return (String) passphrase.getValue();
    }

    public final boolean isUnlocked() {
        return ((Boolean) unlocked.getValue()).booleanValue();
    }

    public final void setExists(boolean exists) {
        databaseExists.setValue(exists);
    }

    public final void unlock() {
        Map errors = new LinkedHashMap();
        if (getPassphrase().length() == 0) {
            errors.put("passphrase", "This field is required");
        }
        setFieldErrors(errors);
        if (errors.isEmpty()) {
            open(false);
        }
    }

    @Override
    public final void proceed() {
        unlock();
    }

    @Override
    public final void createDatabase() {
        Map errors = new LinkedHashMap();
        if (getPassphrase().length() == 0) {
            errors.put("passphrase", "This field is required");
        } else if (!getPassphrase().equals(passphraseConfirmation.getValue())) {
            errors.put("passphrase_confirmation", "The passphrases do not match.");
        }
        setFieldErrors(errors);
        if (errors.isEmpty()) {
            open(true);
        }
    }

    /** Runs the unlock (or create) off the main thread; AccountLoginJob applies its result. */
    private void open(boolean create) {
        if (runningTask != null && runningTask.isActive()) {
            return;
        }
        byte[] bytes = getPassphrase().getBytes(CharsetConstants.CHARSET);
        setRunningTask((Job) PasswordFormUtilsKt.launchCoroutine(scope, null,
                new AccountLoginJob(this, generation, new CredentialSource(lanClient, create), bytes, null, (byte) 0), 3));
    }

    /** After a successful unlock or create: the entry list, with the notice the native side gave. */
    public final void finishUnlock(String text) {
        dependencies.touch();
        passphrase.setValue("");
        passphraseConfirmation.setValue("");
        clearFieldErrors();
        setExists(true);
        unlocked.setValue(true);
        navigate(DefaultState.INSTANCE);
        refreshStatus();
        refreshEntries();
        setNotice(text);
    }

    /** Adopts an unlock made elsewhere (the autofill form or the credential provider). */
    public final void onUnlocked(String text) {
        dependencies.refreshSession();
        finishUnlock(text);
    }

    public final void lock() {
        session.lock(LockReason.USER);
    }

    /** Opens a system settings screen for this app (autofill service, credential provider). */
    public final void openSettings(android.content.Intent intent) {
        intent.setData(android.net.Uri.parse("package:" + clipboardHelper.context.getPackageName()));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        clipboardHelper.context.startActivity(intent);
    }

    // ---- reads of the vault

    public final void refreshEntries() {
        resultList.setValue(lanClient.listEntries());
        // the leak marks follow the entries (a rename, a removal)
        setSyncFolders(lanClient.getLeaks());
    }

    /** UnlockCoroutine 0's name for the view model as the holder of the entry list; load reloads it. */
    public final VaultViewModel repository = this;

    public final Object load() {
        refreshEntries();
        return kotlin.Unit.INSTANCE;
    }

    /** A row of the entry list: its entry (null when gone) on the entry screen. */
    public final void openEntry(String name) {
        loadEntryDetails(name);
        setRevealFlag(false);
        pushScreen(EntryScreen.INSTANCE);
    }

    public final void refreshStatus() {
        setDatabaseState(lanClient.getSyncState());
        entryList.setValue(lanClient.getHeldChanges());
        tooManyWrongTimes.setValue(Native.refusals(lanClient.handle) > 0);
        setSyncFolders(lanClient.getLeaks());
    }

    @Override
    public final void setDatabaseState(SyncState state) {
        databaseState.setValue(state);
    }

    @Override
    public final LanClient getStore() {
        return lanClient;
    }

    public final SyncState syncState() {
        return (SyncState) databaseState.getValue();
    }

    public final void setSyncFolders(LeakReport report) {
        leakReport.setValue(report);
    }

    public final LeakReport leakReport() {
        return (LeakReport) leakReport.getValue();
    }

    /**
     * Runs a database call on io and returns its value to the calling job. The continuation is
     * typed Object so that the Kotlin jobs, which pass their own frame, see a plain method.
     */
    @Override
    public final Object runOnDatabase(Function0 action, Object continuation) {
        return BuildersKt.withContext(io, (Function2) (scope, completion) -> action.invoke(), (Continuation) continuation);
    }

    // ---- online sync

    @Override
    public final void back() {
        logout();
    }

    public final void logout() {
        Native.logout(lanClient.handle);
        deviceList.setValue(null);
        refreshStatus();
    }

    /** Logs in with the login form's fields off the main thread (LOGGING_IN, which Cancel stops); DownloadTask 0 applies the result. */
    @Override
    public final void submitLogin() {
        String email = (String) pendingEmail.getValue();
        if (email == null || email.trim().length() == 0) {
            setFieldErrors(kotlin.collections.MapsKt.mapOf(new kotlin.Pair("email", "This field is required")));
            return;
        }
        clearFieldErrors();
        if (currentOperation() != null) {
            return;
        }
        setNotice(null);
        setSyncMessage(null);
        setOperation(OperationKind.LOGGING_IN);
        PasswordFormUtilsKt.launchCoroutine(scope, null, new DownloadTask(this, null, (byte) 0), 3);
    }

    /** Online account devices; the sign-out job (AccountLoginJob 1) updates them. */
    public final AccountSource account;
    public final ObservableState deviceList = state(null);
    public final ObservableState deviceNotice = state(null);
    public final ObservableState passwordError = state(null);

    public final void showAccount(SyncState state) {
        setDatabaseState(state);
    }

    /** The device being signed out (its id), while its account password is asked. */
    public final ObservableState signingOutDevice = state(null);
    public final ObservableState listingDevices = state(false);
    /** The passphrase of the online copy a merge opens. */
    public final ObservableState copyPassphrase = state("");

    /** Lists the account's devices off the main thread (DownloadTask 3, NativeCommandTask 15). */
    public final void refreshDevices() {
        if (!((Boolean) listingDevices.getValue()).booleanValue()) {
            listingDevices.setValue(true);
            PasswordFormUtilsKt.launchCoroutine(scope, null, new DownloadTask(this, null, (byte) 3), 3);
        }
    }

    public final void askSignOut(String deviceId) {
        accountPassword.setValue("");
        passwordError.setValue(null);
        deviceNotice.setValue(null);
        signingOutDevice.setValue(deviceId);
    }

    /** Signs the asked device out with the account password typed (AccountLoginJob 1). */
    public final void signOutDevice() {
        String id = (String) signingOutDevice.getValue();
        if (id == null || isBusy()) {
            return;
        }
        byte[] password = ((String) accountPassword.getValue()).getBytes(CharsetConstants.CHARSET);
        passwordError.setValue(null);
        setBusy(true);
        PasswordFormUtilsKt.launchCoroutine(scope, null, new AccountLoginJob(this, generation, id, password, null, (byte) 1), 3);
    }

    /** The passphrase field of Merge and Unlock is required: false, with the field's error, when it is empty. */
    public final boolean copyPassphraseGiven() {
        boolean given = ((String) copyPassphrase.getValue()).length() > 0;
        if (given) {
            clearFieldErrors();
        } else {
            setFieldErrors(kotlin.collections.MapsKt.mapOf(new kotlin.Pair("copy_passphrase", "This field is required")));
        }
        return given;
    }

    /** "Merge" after a conflict: the online copy, opened with its passphrase, is merged here and becomes this vault (DownloadTask 5). */
    public final void mergeOnlineCopy() {
        if (!isSyncing()) {
            setSyncMessage(null);
            syncRequested.setValue(true);
            PasswordFormUtilsKt.launchCoroutine(scope, null, new DownloadTask(this, null, (byte) 5), 3);
        }
    }

    /** Syncs with the online account when logged in; force also when an automatic sync is not due. DownloadTask 1 runs it. */
    public final void triggerSyncRequest(boolean force) {
        if (isUnlocked() && syncState().loggedIn && !isSyncing() && (force || ((Boolean) autoSync.getValue()).booleanValue())) {
            setSyncMessage(null);
            syncRequested.setValue(true);
            PasswordFormUtilsKt.launchCoroutine(scope, null, new DownloadTask(this, null, (byte) 1), 3);
        }
    }

    /** "Replace the online copy" after a conflict: the online copy becomes this vault (DownloadTask 2). */
    public final void replaceOnlineCopy() {
        if (!isSyncing()) {
            setSyncMessage(null);
            syncRequested.setValue(true);
            PasswordFormUtilsKt.launchCoroutine(scope, null, new DownloadTask(this, null, (byte) 2), 3);
        }
    }

    public final void tryAutoSync(boolean enabled) {
        autoSync.setValue(enabled);
        triggerSyncRequest(false);
    }

    public final boolean isSyncing() {
        return ((Boolean) syncRequested.getValue()).booleanValue();
    }

    // ---- copy, entry dialogs, local network commands
    public final ObservableState copiedField = state(null);
    public final ObservableState pendingEditEntry = state(null);
    public final ObservableState pendingDeleteEntry = state(null);
    public final ObservableState expanded = state(false);

    /** Copies a secret; the clipboard clears it after 30 seconds. field names what was copied. */
    public final void applyPassword(String value, String field) {
        clipboardHelper.copySensitiveText(value);
        copiedField.setValue(field);
    }

    public final void searchEntries(String value, String field) {
        applyPassword(value, field);
    }

    public final void setExpanded(boolean value) {
        expanded.setValue(value);
    }

    /** "None of these" (ClickActionHandler 26): the lost device's online id, empty when no account device is signed out. */
    public final void setQuery(String value) {
        setDatabaseInfo(AccountInfo.copy(getDatabaseInfo(), false, null, null, null, value, null, 94));
    }

    /** A command to the local network session (Native.lanCommand); mask bits 2 and 4 default the argument and device. */
    public static void dispatchEvent(VaultViewModel viewModel, String command, String argument, int mask) {
        Native.lanCommand(viewModel.lanClient.handle, "", command, (mask & 2) != 0 ? "" : argument);
    }

    public static void sendSessionCommand(VaultViewModel viewModel, String command, String argument, int mask) {
        dispatchEvent(viewModel, command, argument, mask);
    }

    // ---- joining a device nearby (SyncScreenLambda kind 2): the typed inputs go to the native session
    public final void joinByAddress() {
        dispatchEvent(this, "join", ((String) lanAddressInput.getValue()).trim(), 4);
    }

    /** The 6-character code the other device shows; a wrong one comes back as the join state's wrong_code. */
    public final void submitLanCode() {
        Native.lanJoinNewDevice(lanClient.handle, (String) lanCodeInput.getValue());
        lanCodeInput.setValue("");
    }

    public final void submitLanPassphrase() {
        byte[] passphrase = ((String) lanPassphraseInput.getValue()).getBytes(CharsetConstants.CHARSET);
        lanPassphraseInput.setValue("");
        Native.lanPassphrase(lanClient.handle, passphrase);
    }

    public final void cancelJoin() {
        dispatchEvent(this, "cancel_join", null, 6);
    }

    /** Back from the join screen of a device without a database. */
    public final void leaveNewDeviceJoin() {
        cancelJoin();
        showNextScreen();
    }

    /**
     * Polled while a local network screen shows. A join that received the database left the native
     * vault unlocked: the app takes it in and stays on the join screen for its Done. A lockout that
     * ended onboarding locked the native vault: the app locks with its notice (LockReason 2).
     */
    public final void checkLocalNetwork() {
        LanStatus status = lanClient.getLanStatus();
        boolean nativeUnlocked = Native.isUnlocked(lanClient.handle);
        if (status.lockedOut && isUnlocked() && !nativeUnlocked) {
            dependencies.lock(LockReason.ONBOARDING_ENDED);
        } else if (nativeUnlocked && !isUnlocked() && status.join != null && status.join.receivedDatabase) {
            onUnlocked(null);
            pushScreen(VaultScreen.INSTANCE);
        }
    }

    // ---- change passphrase, lost device, held and wrong-time changes (ViewModelActionCallback)
    public final ObservableState pendingNoteEdit = state(null);
    public final ObservableState pendingNameEdit = state(null);
    public final ObservableState lostDeviceForm = state(null);
    public final ObservableState lostDeviceListed = state(false);
    public final ObservableState lostDeviceFlag = state(false);
    public final ObservableState currentPassphrase = state("");
    public final ObservableState confirmPassphrase = state("");
    public final ObservableState repeatedPassphrase = confirmPassphrase;
    public final ObservableState accountPassword = state("");
    public final ObservableState showAdvanced = state(false);
    public final ObservableState leakedOnly = showAdvanced;
    public final ObservableState entryQuery = state("");
    public final ObservableState selectedTime = state(null);

    public final void requestSync() {
        triggerSyncRequest(false);
    }

    public final AccountInfo getAccountInfo() {
        return getDatabaseInfo();
    }

    public final boolean isDeviceLost() {
        return ((Boolean) deviceLost.getValue()).booleanValue();
    }

    /** Empties the change-passphrase form. */
    public final void resetForm() {
        currentPassphrase.setValue("");
        newPassphrase.setValue("");
        confirmPassphrase.setValue("");
        accountPassword.setValue("");
        clearFieldErrors();
    }

    /** Starts the passphrase change (or the lost-device removal) the form describes, and follows it while it works. */
    public final void pushEncryptedChanges(byte[] current, byte[] replacement, byte[] accountKey, Boolean resume) {
        Ref request = new Ref();
        // the local network devices marked on the lost-device form go with the lost one
        AccountInfo info = AccountInfo.copy(getAccountInfo(), false, null, null, null, null, null, 126);
        info.tags = new ArrayList();
        for (ExpandableRow row : (List<ExpandableRow>) rows.getValue()) {
            if (row.expanded) info.tags.add(row.entry);
        }
        request.value = info;
        PassphraseStatus status = (PassphraseStatus) new PassphraseStartTask(this, request, current, replacement, accountKey, resume.booleanValue()).invoke();
        showPassphraseStatus(status);
        setRunningTask(PassphraseJobKt.followPassphraseProcess(this, status));
    }

    /**
     * Menu "Change Passphrase": the form for a change of this device's passphrase. A lost device's
     * action (LanDeviceAction 3) has set its own request before it comes here.
     */
    public final void openChangePassphrase() {
        AccountInfo request = getAccountInfo();
        if (getScreenState() == SettingsDestination.INSTANCE || request == null || request.accountName == null) {
            setDatabaseInfo(new AccountInfo("change_passphrase", false, syncState().email, "", "", "", "", 0));
        }
        resetForm();
        showPassphraseStatus(lanClient.getPassphraseStatus());
        // a lost device: the form lists the devices to choose from; logged in, its sign-out takes the account password
        request = getAccountInfo();
        deviceLost.setValue("lost_device".equals(request.accountName) && syncState().loggedIn);
        if ("lost_device".equals(request.accountName) && lostDeviceForm.getValue() == null) {
            PasswordFormUtilsKt.launchCoroutine(scope, null, new ReloadJob(this, generation, request, null, (byte) 2), 3);
        }
        pushScreen(PassphraseScreen.INSTANCE);
    }

    /** The process as the passphrase screen shows it; a process interrupted before its passphrase was replaced is resumed by the form. */
    public final void showPassphraseStatus(PassphraseStatus status) {
        syncProgress.setValue(status);
        PassphraseResume resume = status.resume;
        lostDeviceFlag.setValue(resume != null);
        if (resume != null) {
            setDatabaseInfo(new AccountInfo(resume.kind, resume.compromised, syncState().email, resume.lostName, resume.lostLanId, resume.onlineId, "", 0));
        }
    }

    /** Retries the online sign-out step with the account password typed again. */
    public final void uploadPendingChanges() {
        Native.passphraseCommand(lanClient.handle, "retry", ((String) passwordInput.getValue()).getBytes(CharsetConstants.CHARSET));
        // the process runs again: followed until it ends or waits once more
        PassphraseStatus status = lanClient.getPassphraseStatus();
        showPassphraseStatus(status);
        setRunningTask(PassphraseJobKt.followPassphraseProcess(this, status));
    }

    public final ObservableState passwordInput = state("");

    /** Closes the finished process and leaves its screen. */
    public final void finishSync() {
        Native.passphraseCommand(lanClient.handle, "close", new byte[0]);
        showNextScreen();
    }

    /** "Discard all" asks first: true shows the question. */
    public final void setMenuOpen(boolean asking) {
        confirmDiscardAllState.setValue(asking);
    }

    /** Accepts or discards a held change; the id "" stands for all of them. */
    public final void loadEntry(String id, boolean accept) {
        if (accept) {
            Native.acceptHeldChange(lanClient.handle, id);
        } else {
            Native.discardHeldChange(lanClient.handle, id);
        }
        refreshStatus();
    }

    /**
     * Dates the changes with wrong times: "at_time" the one the date editor is open on to the typed
     * time, "latest" or "oldest" all of them. A time the native side refuses stays in the editor with
     * its error.
     */
    public final void changeDomain(String mode, Timestamp time) {
        RejectedChange target = (RejectedChange) dateTarget.getValue();
        String key = mode.equals("at_time") && target != null ? target.label : "";
        String error = Native.dateLines(lanClient.handle, mode, time != null ? time.iso : "", 0, key);
        setPassphraseError(error.length() == 0 ? null : error);
        // the editor stays on its change (compared by identity) with the error under its field
        if (error.length() == 0) {
            setLockInfo(null);
            selectedTime.setValue(null);
            showWrongTimes();
            refreshStatus();
        }
    }

    public final void showWrongTimes() {
        rejectedChanges.setValue(lanClient.getRejectedChanges());
    }

    /** Menu "Changes of Wrong Times". */
    public final void openWrongTimes() {
        setLockInfo(null);
        setPassphraseError(null);
        showWrongTimes();
        pushScreen(WrongTimesScreen.INSTANCE);
    }

    /** Menu "Changes to Review". */
    public final void openReview() {
        setMenuOpen(false);
        refreshStatus();
        pushScreen(ReviewScreen.INSTANCE);
    }

    // ---- online device name, local network (LanActionRef, TextChangeLambda)
    public final ObservableState renamingDevice = state(false);
    public final ObservableState deviceName = state("");
    public final ObservableState deviceNameError = state(null);
    /** Id of the local device being renamed, or null. */
    public final ObservableState renamingLanDevice = state(null);
    public final ObservableState lanDeviceName = state("");
    /** Id of the local device whose passphrase is asked, or null. */
    public final ObservableState passphraseDeviceId = state(null);
    public final ObservableState memberPassphrase = state("");
    public final ObservableState dateText = state("");

    public final void turnOnLocalNetwork() {
        clipboardHelper.setMulticastHeld(true);
        Native.lanStart(lanClient.handle, clipboardHelper.getDeviceDisplayName());
    }

    public final void saveLanDeviceName() {
        Native.lanCommand(lanClient.handle, (String) renamingLanDevice.getValue(), "rename", (String) lanDeviceName.getValue());
        renamingLanDevice.setValue(null);
    }

    public final void submitMemberPassphrase() {
        Native.lanMemberPassphrase(lanClient.handle, (String) passphraseDeviceId.getValue(), ((String) memberPassphrase.getValue()).getBytes(CharsetConstants.CHARSET));
        passphraseDeviceId.setValue(null);
        memberPassphrase.setValue("");
    }

    /** Renames this device in the online account; [status, message], the message being the field error. */
    public final void saveDeviceName() {
        String[] result = Native.renameDevice(lanClient.handle, (String) deviceName.getValue());
        if (result[0].equals("ok")) {
            deviceNameError.setValue(null);
            renamingDevice.setValue(false);
            refreshStatus();
        } else {
            deviceNameError.setValue(result[1]);
        }
    }

    // ---- show passwords (edit log, entry history)

    public final boolean isEditing() {
        return ((Boolean) isEditing.getValue()).booleanValue();
    }

    public final void setEditing(boolean shown) {
        isEditing.setValue(shown);
    }

    @Override
    public final boolean isPasswordsShown() {
        return isEditing();
    }

    public final boolean isPasswordRevealed() {
        return ((Boolean) revealed.getValue()).booleanValue();
    }

    public final void setRevealFlag(boolean shown) {
        revealed.setValue(shown);
    }

    // ---- state the lock resets (LockReasonHandler), with its setters
    public final ObservableState isEditing = state(false);
    public final ObservableState revealed = state(false);
    public final ObservableState loginPassword = state("");
    public final ObservableState pendingEmail = state(null);
    public final ObservableState rejectedChanges = state(null);
    public final ObservableState syncEnabled = state(false);
    public final ObservableState lockInfo = state(null);
    public final ObservableState searchQuery = state("");
    public final ObservableState passphraseError = state(null);
    public final ObservableState editFlag = state(false);
    public final ObservableState flagX0 = state(false);
    public final ObservableState syncStatus = state(null);
    public final ObservableState entryName = state("");
    public final ObservableState entryUsername = state("");
    public final ObservableState entryPassword = state("");
    public final ObservableState entryUrl = state(null);
    public final ObservableState entryFolder = state("");
    public final ObservableState entryIcon = state(null);
    public final ObservableState entryTags = state("");
    public final ObservableState syncProgress = state(new DeviceState());
    public final ObservableState databaseInfo = state(null);
    // The import screen after its commit (FileInfo): DatabaseLoadJob applies a replan only while it is null.
    public final ObservableState importDone = state(null);
    public final ObservableState databaseInfo2 = importDone;
    // The import screen shows the outcome DeleteFileContinuation stores in fileMessage.
    public final ObservableState deleteMessage = fileMessage;
    // The import screen: whether deleting the export file awaits confirmation.
    public final ObservableState confirmingDelete = state(false);

    public final void askDeleteImported() {
        confirmingDelete.setValue(true);
    }

    public final void cancelDeleteImported() {
        confirmingDelete.setValue(false);
    }

    // The export file chosen (a Uri), for "Delete the file…".
    public String importUri;

    /** The picker's answer: reads the file on io and shows its preview (ImportScreenKt). */
    public final void readImport(String uri, Function0 read) {
        importUri = uri;
        ImportScreenKt.readImport(this, read);
    }

    public final void commitImport() {
        ImportScreenKt.commitImport(this);
    }

    /** Drops the plan (NTC 18) and shows the intro with its "Choose the export file" again. */
    public final void chooseAnotherImport() {
        new NativeCommandTask(this, (byte) 18).invoke();
        errorState.setValue(null);
        importSkipTaken.setValue(false);
    }

    public final void deleteImported() {
        confirmingDelete.setValue(false);
        PasswordFormUtilsKt.launchCoroutine(scope, null, new DeleteFileContinuation(this, importUri, null, (byte) 0), 3);
    }

    /** Done: the import screen starts empty next time; the list shows the new entries. */
    public final void finishImport() {
        importDone.setValue(null);
        errorState.setValue(null);
        fileMessage.setValue(null);
        importSkipTaken.setValue(false);
        importUri = null;
        while (screens.size() > 1 && getScreenState() != DefaultState.INSTANCE) {
            showNextScreen();
        }
    }
    public final ObservableState deviceLost = state(false);
    public final ObservableState passphraseMessage = state(null);
    public final ObservableState syncRequested = state(false);
    public final ObservableState generatorRunning = state(false);
    public final ObservableState generatorSettings = state(null);
    public final ObservableState savingFlag = state(false);
    public final ObservableState pendingNotice = state(null);
    public final ObservableState pendingPassphrase = state(null);
    public final ObservableState pendingError = state(null);
    public final ObservableState copyEnabled = state(false);
    public final ObservableState confirmVisible = state(false);
    public final ObservableState lastSyncAt = state(null);
    public final ObservableState password = state("");
    public final ObservableState pendingAction = state(null);
    public final ObservableState selectedFolder = state(null);
    public Object pendingMessage;
    public final ObservableState generatorFlag = state(false);
    public final ObservableState sessionActive = state(false);
    public final ObservableState exportEnabled = state(false);
    public final ObservableState exportPath = state(null);
    public final ObservableState importing = state(false);
    public final ObservableState newPassphrase = state("");
    public final ObservableState newPassphraseConfirmation = state("");
    public final ObservableState entryForm = state(null);
    public Object currentEntry;
    public final ObservableState generatedPassword = state("");
    public final ObservableState generatorOpen = state(false);
    public final ObservableState searchText = state("");
    public final ObservableState searchActive = state(false);
    public final ObservableState autoSync = state(false);
    public boolean pendingReset;
    // ---- CallbackDispatcher 10-15: generator options, biometric switch, import preview, search history
    public final ObservableState generatorOptions = state(new GeneratorState());
    public final ObservableState biometricState = state(false);
    /** The import preview's state; a preview with an error takes no replan. */
    public final ObservableState errorState = state(null);
    public final ObservableState refreshState = state(false);
    // The import's "skip items whose names are taken" box, which CallbackDispatcher 13 sets before replanning.
    public final ObservableState importSkipTaken = refreshState;
    // The same box as NativeCommandTask 12 reads it for the commit.
    public final ObservableState importFlag = refreshState;
    public final ArrayList searchHistory = new ArrayList();

    /** The entry editor's name as typed. */
    public final void updateEntryForm(String name) {
        entryName.setValue(name);
    }
    public final ObservableState nameField = state("");
    public final ObservableState userField = state("");
    public final ObservableState siteField = state("");
    public final ObservableState urlField = state("");
    public final ObservableState notesField = state("");
    public final ObservableState tagsField = state("");
    public final ObservableState searchField = state("");
    public final ObservableState folders = state(EmptyList.INSTANCE);
    public final ObservableState lastError = state(null);
    public final ObservableState folderOptions = state(EmptyList.INSTANCE);
    public final ObservableState recentEntries = state(EmptyList.INSTANCE);
    public final ArrayList pendingChanges = new ArrayList();
    public Job sessionJob;
    public Job reconcileJob;
    public Job syncJob;
    public Job monitorJob;
    public Job saveJob;

    public final void setLockInfo(Object value) {
        lockInfo.setValue(value);
    }

    public final void setPassphraseError(String value) {
        passphraseError.setValue(value);
    }

    public final void setFlagX0(boolean value) {
        flagX0.setValue(value);
    }

    public final void setSyncStatus(LanSyncSettings value) {
        syncStatus.setValue(value);
    }

    public final void setDatabaseInfo(AccountInfo value) {
        databaseInfo.setValue(value);
    }

    public final AccountInfo getDatabaseInfo() {
        return (AccountInfo) databaseInfo.getValue();
    }

    public final AccountInfo getDatabaseInfo2() {
        return getDatabaseInfo();
    }

    public final DeviceState getSyncProgress() {
        return (DeviceState) syncProgress.getValue();
    }

    public final void setPendingAction(Object value) {
        pendingAction.setValue(value);
    }

    public final void setGeneratorFlag(boolean value) {
        generatorFlag.setValue(value);
    }

    public final boolean getGeneratorFlag() {
        return ((Boolean) generatorFlag.getValue()).booleanValue();
    }

    public final void setFolders(List value) {
        folders.setValue(value);
    }

    public final void setEditFlag(boolean value) {
        editFlag.setValue(value);
    }

    // ---- ScreenLambda: generator, entry details, passphrase change, online account, wrong times
    public final ObservableState suggestion = generatedPassword;
    /** The online account's lock as the sync card reads it; the device list once it was read. */
    public final ObservableState accountState = Derived.of(() -> deviceList.getValue() != null ? deviceList.getValue() : new OnlineDevicesResult(14));
    public final ObservableState accountDevices = lostDeviceForm;
    public final ObservableState passphraseInterrupted = lostDeviceFlag;
    public final ObservableState dateTarget = lockInfo;
    public final ObservableState dateError = passphraseError;
    /** The shown entry's passkeys and the places it was filled in. */
    public final ObservableState passkeys = state(EmptyList.INSTANCE);
    public final ObservableState fillHistory = state(EmptyList.INSTANCE);

    public final void generateSuggestion() {
        String error = ((GeneratorState) generatorOptions.getValue()).preview();
        if (error != null) {
            setFieldErrors(kotlin.collections.MapsKt.plus(getFieldErrors(), new kotlin.Pair("size", error)));
            return;
        }
        GeneratorRequest request = ((GeneratorState) generatorOptions.getValue()).toRequest();
        String value = Native.generatePassword(request.length, request.lowercase, request.uppercase, request.digits, request.symbols);
        generatedPassword.setValue(value == null ? "" : value);
    }

    /** The suggestion becomes the edited entry's password. */
    public final void applySuggestion() {
        entryPassword.setValue(suggestion.getValue());
        generatorOpen.setValue(false);
    }

    public final PassphraseProcess passphraseProcess() {
        return getAccountInfo();
    }

    public final boolean needsAccountPassword() {
        return isDeviceLost();
    }

    /** Reads the entry the entry screen shows (null when gone), where it was filled in and the passkeys of its site. */
    public final void loadEntryDetails(String name) {
        List uses = (List) lanClient.getUses().get(name);
        fillHistory.setValue(uses != null ? uses : EmptyList.INSTANCE);
        EntryData entry = lanClient.getEntry(name);
        currentEntry = entry;
        ArrayList matching = new ArrayList();
        for (Passkey passkey : (List<Passkey>) lanClient.getPasskeys()) {
            if (entry != null && entry.domain.length() > 0 && (entry.domain.equals(passkey.rp) || entry.domain.equals(passkey.website))) {
                matching.add(passkey);
            }
        }
        passkeys.setValue(matching);
    }

    // ---- the entry editor (EditEntryName): the fields, the name found taken, the save and delete
    public final ObservableState entryNameError = state(null);
    public final ObservableState entryNameTaken = state(null);
    public final ObservableState entryMessage = state(null);
    public final EntryEditor editor = new EntryEditor(this);

    /** Opens the editor on the entry of that name, or on a new entry for "". */
    public final void openEditor(String name) {
        EntryData entry = name.length() > 0 ? lanClient.getEntry(name) : null;
        pendingEditEntry.setValue(entry);
        entryName.setValue(entry != null ? entry.name : "");
        entryUsername.setValue(entry != null ? entry.username : "");
        entryPassword.setValue(entry != null ? entry.password : "");
        entryUrl.setValue(entry != null ? entry.url : "");
        notesField.setValue(entry != null ? entry.notes : "");
        entryNameError.setValue(null);
        entryNameTaken.setValue(null);
        entryMessage.setValue(null);
        pendingDeleteEntry.setValue(null);
        generatorOpen.setValue(false);
        pushScreen(new EditEntryName(entry != null ? entry.name : ""));
    }

    /** Adds the edited entry, or updates the one the editor opened; replace overwrites the entry of the same name. */
    public final void saveEntry(boolean replace) {
        String name = NameNormalizer.normalize((String) entryName.getValue()).toString();
        if (name.length() == 0) {
            entryNameError.setValue("This field is required");
            return;
        }
        entryNameError.setValue(null);
        entryMessage.setValue(null);
        EntryData old = (EntryData) pendingEditEntry.getValue();
        EntryData edited = new EntryData(name, (String) entryUsername.getValue(), (String) entryPassword.getValue(),
                (String) entryUrl.getValue(), (String) notesField.getValue(), old != null && old.favorite, old != null && old.hidden);
        UpdateResult result;
        if (replace) {
            result = lanClient.updateEntry(new EntryData(name, "", "", "", "", false, false), edited, true);
        } else if (old == null) {
            result = UpdateResult.valueOf(Native.addEntry(lanClient.handle, LanClient.toFields(edited)).toUpperCase(java.util.Locale.ROOT));
        } else {
            result = lanClient.updateEntry(old, edited, false);
        }
        switch (result) {
            case OK:
                refreshEntries();
                // an automatic sync, when on, takes the change online (NativeCommandTask 28)
                new NativeCommandTask(this, (byte) 28).invoke();
                pendingEditEntry.setValue(null);
                showNextScreen();
                if (old != null) {
                    loadEntryDetails(name);
                }
                break;
            case EXISTS:
                entryNameTaken.setValue(name);
                break;
            case WRITE_ERROR:
                entryMessage.setValue("Could not save the database, the entry was not stored.");
                break;
            case CLOCK:
                entryMessage.setValue("The clock of this device is before 2021: set its date and time first. The entry was not stored.");
                break;
            default:
                entryMessage.setValue("Could not save the entry.");
        }
    }

    /** Deletes the entry the delete question was asked for, and returns to the list. */
    public final void deleteEntry() {
        EntryData entry = (EntryData) pendingDeleteEntry.getValue();
        pendingDeleteEntry.setValue(null);
        UpdateResult result = lanClient.updateEntry(entry, new EntryData("", "", "", "", "", false, false), false);
        if (result != UpdateResult.OK) {
            entryMessage.setValue("Could not delete the entry.");
            return;
        }
        refreshEntries();
        new NativeCommandTask(this, (byte) 28).invoke();
        pendingEditEntry.setValue(null);
        while (screens.size() > 1 && getScreenState() != DefaultState.INSTANCE) {
            showNextScreen();
        }
    }
}
