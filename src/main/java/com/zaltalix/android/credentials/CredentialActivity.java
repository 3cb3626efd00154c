/*
 * Answers Android Credential Manager provider requests for passwords and passkeys. onCreate reads
 * a purpose extra, parses the matching get or create request from the intent, and opens the form
 * view model in a screen mode. It then shows a Compose screen. handleRequest moves each purpose
 * toward an answer: a begin-get response, a password credential, or the passkey steps that run
 * through requestUserVerification and beginVerification on the shared auth state. Every path ends
 * with setResult plus finish, or stays open while the UI waits for the user. State shared across
 * calls includes unlockedHere (kept in the saved instance state), the process-wide lastUnlockTime,
 * and the auth state whose event listener is attached in onCreate and detached in onDestroy.
 */
package com.zaltalix.android.credentials;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreatePasswordRequest;

import com.zaltalix.android.ZaltaLixApplication;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.ActivityInit;
import unnamed.Api34Credentials;
import unnamed.AuthAction;
import unnamed.AuthEvent;
import unnamed.AuthStep;
import unnamed.AutofillHintFactory;
import unnamed.BeginGetResponse;
import unnamed.BiometricCompat;
import unnamed.CallbackDispatcher;
import unnamed.CallerInfo;
import unnamed.Card;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;
import unnamed.CompositionLocal;
import unnamed.ConfigDefaults;
import unnamed.CreateException;
import unnamed.CreateRequest;
import unnamed.CredentialData;
import unnamed.CredentialProviderSupport;
import unnamed.CredentialScreenContent;
import unnamed.DecorViews;
import unnamed.DomErrorType;
import unnamed.EntryIcons;
import unnamed.IllegalStateFactory;
import unnamed.KotlinClasses;
import unnamed.Action;
import unnamed.LanClient;
import unnamed.LazyValue;
import unnamed.LazyViewModel;
import unnamed.LockReason;
import unnamed.Logger;
import unnamed.Passkey;
import unnamed.PasskeyAuthState;
import unnamed.PasskeyAuthTask;
import unnamed.PasskeyCreation;
import unnamed.PasskeyEntryItem;
import unnamed.PasskeyErrors;
import unnamed.PasskeyRequest;
import unnamed.PasskeyScreenContent;
import unnamed.PasskeySite;
import unnamed.PasskeyVerifyCallback;
import unnamed.PasskeyViewModel;
import unnamed.PasswordCreateRequest;
import unnamed.PasswordEntryItem;
import unnamed.PasswordFormUtilsKt;
import unnamed.PasswordFormViewModel;
import unnamed.PendingPasskeyRequest;
import unnamed.PendingRequestLambda;
import unnamed.PrivilegedBrowserMap;
import unnamed.ProviderCreateRequest;
import unnamed.ProviderGetRequest;
import unnamed.RequestParser;
import unnamed.ResponseEntry;
import androidx.credentials.GetCredentialResponse;
import unnamed.ScreenMode;
import unnamed.SearchAction;
import unnamed.StringPairKey;
import unnamed.TypedCreateException;
import unnamed.VaultItem;
import unnamed.ViewModelLazyLambda;

/**
 * One activity class serves every purpose value; getPurpose decides which request is read and
 * which branch of handleRequest and onCreate runs.
 */
public final class CredentialActivity extends ComponentActivity {
    /**
     * Resolved on the first getValue call, after which getCredentialViewModel returns that same
     * instance; it holds the screen mode, vault entries, verified entries and the loaded request.
     */
    public final LazyViewModel credentialViewModel = new LazyViewModel(KotlinClasses.classOf(PasswordFormViewModel.class), new ViewModelLazyLambda(this, (byte)1), new ViewModelLazyLambda(this, (byte)0), new ViewModelLazyLambda(this, (byte)2));
    /**
     * Supplies the PasskeyAuthState that holds the passkey step, the pending callback, the event
     * listener and any event queued while no listener is set.
     */
    public final LazyViewModel authViewModel = new LazyViewModel(KotlinClasses.classOf(PasskeyViewModel.class), new ViewModelLazyLambda(this, (byte)4), new ViewModelLazyLambda(this, (byte)3), new ViewModelLazyLambda(this, (byte)5));
    /**
     * True when the user unlocked the vault inside this activity, or when a passphrase was
     * demanded; it is restored from the saved state key unlocked_here. When true,
     * requestUserVerification skips the biometric check and verifies with userVerified true.
     */
    public boolean unlockedHere;
    /**
     * Evaluated lazily and may yield null; a null value cancels handleRequest, gives
     * buildVerifyCallback its fallback, and makes onCreate build the passkey screen.
     */
    public final LazyValue pendingRequest = new LazyValue(new PendingRequestLambda(this, (byte)2));
    /**
     * Holds a SystemClock.elapsedRealtime reading in milliseconds, and 0 means no unlock has been
     * recorded. It is static, so every instance in the process sees it; only handleRequest writes
     * it.
     */
    public static long lastUnlockTime;

    /**
     * The first call creates the view model through the lazy holder; later calls return the cached
     * instance.
     */
    public final PasswordFormViewModel getCredentialViewModel() {
        return (PasswordFormViewModel)this.credentialViewModel.getValue();
    }

    /**
     * Reads authState straight off the lazily created passkey view model, so every caller shares
     * one state object.
     */
    public final PasskeyAuthState getAuthState() {
        return ((PasskeyViewModel)this.authViewModel.getValue()).authState;
    }

    /**
     * Returns null when the extra is absent, and onCreate then cancels; the values acted on are
     * create_passkey, search, unlock, passkey, fill and save.
     */
    public final String getPurpose() {
        return this.getIntent().getStringExtra("com.zaltalix.android.credentials.PURPOSE");
    }

    /**
     * The checks run in order: a create_passkey purpose wins over SAVE mode, and anything else
     * gets the sign-in title.
     */
    public final String getScreenTitle() {
        if (PasswordFormUtilsKt.objectsEqualNullSafe(this.getPurpose(), "create_passkey")) {
            return "Create a passkey with SampleVault";
        }
        if (this.getCredentialViewModel().getMode() == ScreenMode.SAVE) {
            return "Save to SampleVault";
        }
        return "Sign in with SampleVault";
    }

    /**
     * Returns exactly the same string as getScreenTitle.
     */
    public final String getRequestTitle() {
        return getScreenTitle();
    }

    /** The unlock form's callback: with the vault open, a request still waiting for the unlock is answered. */
    public final void unlocked() {
        // Only UNLOCK mode proceeds. The fill branch of handleRequest switches the mode to PICK,
        // so a later call to this method does not run that branch again.
        if (getCredentialViewModel().getMode() == ScreenMode.UNLOCK) {
            handleRequest();
        }
    }

    /**
     * True for the two passkey purposes only; search, unlock, fill and save take the password and
     * begin-get paths.
     */
    public final boolean isPasskeyPurpose() {
        return PasswordFormUtilsKt.objectsEqualNullSafe(this.getPurpose(), "passkey") || PasswordFormUtilsKt.objectsEqualNullSafe(this.getPurpose(), "create_passkey");
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent event) {
        // Card.dispatchTouch gets the event first; when it returns true, the normal view dispatch
        // is skipped.
        return Card.dispatchTouch(this, event) || super.dispatchTouchEvent(event);
    }

    /**
     * Casts the activity's application to the app's own application class, which provides the
     * vault client, lock manager and trusted-app map.
     */
    public final ZaltaLixApplication getZaltaLixApplication() {
        return (ZaltaLixApplication) this.getApplication();
    }

    /**
     * Sets no result intent, so the caller only sees RESULT_CANCELED.
     */
    public final void cancelAndFinish() {
        this.setResult(RESULT_CANCELED);
        this.finish();
    }

    public final void requestUserVerification() {
        // A recent unlock in this activity is reused for one minute
        final boolean recentlyUnlocked = CredentialActivity.lastUnlockTime != 0L && SystemClock.elapsedRealtime() - CredentialActivity.lastUnlockTime < 60000L;
        // Computed before any branch because the passphrase path uses it only after the vault has
        // been queried.
        final boolean isCreate = PasswordFormUtilsKt.objectsEqualNullSafe(this.getPurpose(), "create_passkey");
        // When either flag holds, every check below is skipped and execution reaches
        // beginVerification(true) at the end.
        if (!unlockedHere && !recentlyUnlocked) {
            final BiometricManager biometricManager = this.getSystemService(BiometricManager.class);
            // A missing service or any other code takes the passphrase path below.
            if (biometricManager != null && BiometricCompat.canAuthenticateBiometricOrCredential(biometricManager) == BiometricManager.BIOMETRIC_SUCCESS) {
                final PasskeyAuthState authState = this.getAuthState();
                final Action callback = this.buildVerifyCallback(true);
                // If canStart is false, control falls to the return below and no state changes.
                if (authState.canStart()) {
                    authState.pendingCallback = callback;
                    authState.setStep(AuthStep.VERIFY);
                    return;
                }
            }
            else {
                // For a create, the passphrase flag comes from the creation that handleRequest
                // stored on the auth state. For a sign-in, the vault is asked again through
                // beginSignIn. A missing pending request counts as not required.
                boolean requirePassphrase;
                if (PasswordFormUtilsKt.objectsEqualNullSafe(this.getPurpose(), "create_passkey")) {
                    requirePassphrase = ((PasskeyCreation) this.getAuthState().creation.getValue()).requiresPassphrase;
                }
                else {
                    final PendingPasskeyRequest request = (PendingPasskeyRequest) this.pendingRequest.getValue();
                    if (request != null) {
                        final PasskeySite site = request.site;
                        requirePassphrase = this.getZaltaLixApplication().getVault().beginSignIn(request.clientData, site.origin, site.host).requiresPassphrase;
                    }
                    else {
                        requirePassphrase = false;
                    }
                }
                // When a passphrase is required, the vault is locked, the auth state is reset, and
                // the view model is refreshed so the screen sees the lock. Because unlockedHere is
                // set first, the next call after the user unlocks goes straight to
                // beginVerification(true).
                if (requirePassphrase) {
                    Toast.makeText(this, "This website requires your passphrase.", Toast.LENGTH_SHORT).show();
                    this.unlockedHere = true;
                    this.getAuthState().reset();
                    this.getZaltaLixApplication().getLockManager().lock(LockReason.USER);
                    final PasswordFormViewModel credentialViewModel = this.getCredentialViewModel();
                    credentialViewModel.dependencies.touch();
                    credentialViewModel.refresh();
                    return;
                }
                // A create that needs no passphrase on a device without usable biometrics starts
                // at once, with userVerified false.
                if (isCreate) {
                    this.beginVerification(false);
                    return;
                }
                // A sign-in in the same situation only advances from UNLOCK to CONFIRM_SIGN_IN.
                // Any other step is left as it is, and nothing starts here.
                final PasskeyAuthState authState = this.getAuthState();
                if (authState.getStep() == AuthStep.UNLOCK) {
                    authState.setStep(AuthStep.CONFIRM_SIGN_IN);
                }
            }
            return;
        }
        // Reached only when unlockedHere is true or the one-minute window is still open.
        this.beginVerification(true);
    }

    /**
     * Builds the callback before checking canStart, so the pending request is read even when
     * nothing starts. If the state cannot start, the method returns with the step unchanged.
     */
    public final void beginVerification(final boolean userVerified) {
        final PasskeyAuthState authState = this.getAuthState();
        final Action callback = this.buildVerifyCallback(userVerified);
        if (!authState.canStart()) {
            return;
        }
        // Clears any callback left by the VERIFY path so it cannot run a second time, then marks
        // the state WORKING before the task is launched.
        authState.pendingCallback = null;
        authState.setStep(AuthStep.WORKING);
        // The task takes isCreate from the auth state, which handleRequest set, while the callback
        // took its own create flag from the purpose.
        PasswordFormUtilsKt.launch(authState.scope, null, new PasskeyAuthTask(authState, authState.isCreate, callback, null), 3);
    }

    /**
     * Has three branches: the passkey purposes work on the auth state; any purpose other than fill
     * returns a begin-get response; fill returns a single stored password.
     */
    public final void handleRequest() {
        if (this.isPasskeyPurpose()) {
            final PendingPasskeyRequest request = (PendingPasskeyRequest) this.pendingRequest.getValue();
            // Without a pending passkey request there is nothing to answer, so the activity
            // cancels.
            if (request == null) {
                this.cancelAndFinish();
                return;
            }
            final PasskeySite site = request.site;
            final String host = site.host;
            final String origin = site.origin;
            final String clientData = request.clientData;
            // Acts only while the step is UNLOCK; in any later step the call changes nothing.
            if (this.getAuthState().getStep() == AuthStep.UNLOCK) {
                if (!PasswordFormUtilsKt.objectsEqualNullSafe(this.getPurpose(), "create_passkey")) {
                    // The vault lists the passkeys for this origin and host. The scan keeps the
                    // first one whose credentialId equals the requested id and stops there.
                    final PasskeyRequest signIn = this.getZaltaLixApplication().getVault().beginSignIn(clientData, origin, host);
                    final String status = signIn.status;
                    Passkey passkey = null;
                    final Iterator iterator = signIn.passkeys.iterator();
                    while (iterator.hasNext()) {
                        final Passkey candidate = (Passkey) iterator.next();
                        if (candidate.credentialId.equals(request.credentialId)) {
                            passkey = candidate;
                            break;
                        }
                    }
                    // Both conditions must hold. A status of ok with no matching id becomes the
                    // error code no_passkey; any other status is passed on unchanged as the error
                    // code.
                    if (status.equals("ok") && passkey != null) {
                        final PasskeyAuthState authState = this.getAuthState();
                        final String requestData = signIn.requestData;
                        final String label = passkey.displayName();
                        // The request data and label are written only while the step is still
                        // UNLOCK; requestUserVerification runs either way.
                        if (authState.getStep() == AuthStep.UNLOCK) {
                            authState.requestData.setValue(requestData);
                            authState.passkeyLabel.setValue(label);
                            authState.isCreate = false;
                        }
                        this.requestUserVerification();
                        return;
                    }
                    this.finishWithError(status.equals("ok") ? "no_passkey" : status);
                    return;
                }
                // For a create, a status other than ok ends the request with that status.
                // Otherwise the creation is stored and the step becomes CONFIRM_CREATE, and the UI
                // drives what happens next.
                final PasskeyCreation creation = this.getZaltaLixApplication().getVault().beginCreate(clientData, origin, host);
                final String status = creation.status;
                if (!PasswordFormUtilsKt.objectsEqualNullSafe(status, "ok")) {
                    this.finishWithError(status);
                    return;
                }
                final PasskeyAuthState authState = this.getAuthState();
                if (authState.getStep() == AuthStep.UNLOCK) {
                    authState.creation.setValue(creation);
                    authState.isCreate = true;
                    authState.setStep(AuthStep.CONFIRM_CREATE);
                    return;
                }
            }
        }
        else {
            // Every purpose except fill lands here and answers with the list of entries and
            // actions that the system shows to the user.
            if (!PasswordFormUtilsKt.objectsEqualNullSafe(this.getPurpose(), "fill")) {
                final ProviderGetRequest beginRequest = AutofillHintFactory.getBeginGetRequest(this.getIntent());
                CallerInfo callingApp = null;
                if (beginRequest != null) {
                    callingApp = (CallerInfo) beginRequest.callingApp;
                }
                // Both the request and its caller must be present, or the activity cancels.
                if (beginRequest != null && callingApp != null) {
                    // Stamps the unlock time only when the vault was unlocked in this activity,
                    // which opens the one-minute window in requestUserVerification.
                    if (this.unlockedHere) {
                        CredentialActivity.lastUnlockTime = SystemClock.elapsedRealtime();
                    }
                    final Intent resultIntent = new Intent();
                    // Builds the entries and actions for this caller from the application's vault.
                    final BeginGetResponse beginGetResponse = CredentialProviderSupport.buildCredentialResponse(this, this.getZaltaLixApplication(), callingApp, beginRequest);
                    final int sdkInt = Build.VERSION.SDK_INT;
                    // From API 34 the framework response object is put directly in the extra;
                    // older versions get a Bundle under the same extra name.
                    if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        resultIntent.putExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_RESPONSE", Api34Credentials.toFrameworkResponse(beginGetResponse));
                    }
                    else {
                        final Bundle bundle = new Bundle();
                        if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            bundle.putParcelable("androidx.credentials.provider.BeginGetCredentialResponse", Api34Credentials.toFrameworkResponse(beginGetResponse));
                        }
                        else {
                            // Stores the count first, then each entry under keys ending in its
                            // index; for example, the second entry's title goes under TITLE_1.
                            final List entries = beginGetResponse.credentialEntries;
                            bundle.putInt("androidx.credentials.provider.extra.CREDENTIAL_ENTRY_SIZE", entries.size());
                            final int entryCount = entries.size();
                            for (int i = 0; i < entryCount; ++i) {
                                final ResponseEntry entry = (ResponseEntry) entries.get(i);
                                if (entry instanceof PasswordEntryItem) {
                                    final PasswordEntryItem passwordEntry = (PasswordEntryItem) entry;
                                    CredentialProviderSupport.putEntryBase(passwordEntry, bundle, i);
                                    bundle.putParcelable("androidx.credentials.provider.extra.PENDING_INTENT_" + i, passwordEntry.pendingIntent);
                                    // Auto-select is written as false for every entry of both
                                    // types, while the per-option flag is copied from the entry.
                                    bundle.putBoolean("androidx.credentials.provider.extra.IS_AUTO_SELECT_ALLOWED_" + i, false);
                                    bundle.putBoolean("androidx.credentials.provider.extra.IS_AUTO_SELECT_ALLOWED_FROM_OPTION_" + i, passwordEntry.autoSelectAllowedFromOption);
                                    // The default-icon check runs only on API 28 and above; on
                                    // older versions the flag is false.
                                    bundle.putBoolean("androidx.credentials.provider.extra.HAS_DEFAULT_ICON_" + i, Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? EntryIcons.hasDefaultPasswordIcon(passwordEntry) : false);
                                    bundle.putCharSequence("androidx.credentials.provider.extra.TITLE_" + i, passwordEntry.title);
                                    bundle.putCharSequence("androidx.credentials.provider.extra.TYPE_DISPLAY_NAME_" + i, passwordEntry.typeDisplayName);
                                    bundle.putParcelable("androidx.credentials.provider.extra.ICON_" + i, passwordEntry.icon);
                                    // The subtitle key is left out when the subtitle is null.
                                    final String subtitle = passwordEntry.subtitle;
                                    if (subtitle != null) {
                                        bundle.putCharSequence("androidx.credentials.provider.extra.SUBTITLE_" + i, subtitle);
                                    }
                                }
                                else if (entry instanceof PasskeyEntryItem) {
                                    final PasskeyEntryItem passkeyEntry = (PasskeyEntryItem) entry;
                                    CredentialProviderSupport.putEntryBase(passkeyEntry, bundle, i);
                                    bundle.putParcelable("androidx.credentials.provider.extra.PENDING_INTENT_" + i, passkeyEntry.pendingIntent);
                                    bundle.putBoolean("androidx.credentials.provider.extra.IS_AUTO_SELECT_ALLOWED_" + i, false);
                                    bundle.putBoolean("androidx.credentials.provider.extra.IS_AUTO_SELECT_ALLOWED_FROM_OPTION_" + i, passkeyEntry.autoSelectAllowedFromOption);
                                    bundle.putBoolean("androidx.credentials.provider.extra.HAS_DEFAULT_ICON_" + i, Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? EntryIcons.hasDefaultPasskeyIcon(passkeyEntry) : false);
                                    bundle.putCharSequence("androidx.credentials.provider.extra.TITLE_" + i, passkeyEntry.title);
                                    bundle.putCharSequence("androidx.credentials.provider.extra.TYPE_DISPLAY_NAME_" + i, passkeyEntry.typeDisplayName);
                                    bundle.putParcelable("androidx.credentials.provider.extra.ICON_" + i, passkeyEntry.icon);
                                    final String subtitle = passkeyEntry.subtitle;
                                    if (subtitle != null) {
                                        bundle.putCharSequence("androidx.credentials.provider.extra.SUBTITLE_" + i, subtitle);
                                    }
                                }
                            }
                            // Each search action gets its pending intent, its subtitle and a fixed
                            // title under keys that end in its index j.
                            final List actions = beginGetResponse.actions;
                            bundle.putInt("androidx.credentials.provider.extra.ACTION_SIZE", actions.size());
                            final int actionCount = actions.size();
                            for (int j = 0; j < actionCount; ++j) {
                                bundle.putParcelable(IllegalStateFactory.concat("androidx.credentials.provider.extra.ACTION_PENDING_INTENT_", j), ((SearchAction) actions.get(j)).pendingIntent);
                                bundle.putCharSequence("androidx.credentials.provider.extra.ACTION_TITLE_" + j, "Search SampleVault");
                                bundle.putCharSequence("androidx.credentials.provider.extra.ACTION_SUBTITLE_" + j, ((SearchAction) actions.get(j)).subtitle);
                            }
                            // Auth actions are written the same way, with a fixed unlock title and
                            // no subtitle.
                            final List authActions = beginGetResponse.authActions;
                            bundle.putInt("androidx.credentials.provider.extra.AUTH_ACTION_SIZE", authActions.size());
                            final int authActionCount = authActions.size();
                            for (int k = 0; k < authActionCount; ++k) {
                                bundle.putParcelable(IllegalStateFactory.concat("androidx.credentials.provider.extra.AUTH_ACTION_PENDING_INTENT_", k), ((AuthAction) authActions.get(k)).pendingIntent);
                                bundle.putCharSequence("androidx.credentials.provider.extra.AUTH_ACTION_TITLE_" + k, "Unlock SampleVault");
                            }
                        }
                        resultIntent.putExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_RESPONSE", bundle);
                    }
                    // RESULT_OK carries the response, and the activity closes at once.
                    this.setResult(RESULT_OK, resultIntent);
                    this.finish();
                    return;
                }
                // Reached when the begin-get request or its caller is missing.
                this.cancelAndFinish();
                return;
            }
            // The fill path looks up the entry named by the ENTRY extra; a missing extra or an
            // unknown key both end in the does-not-exist toast and a cancel.
            final String entryKey = this.getIntent().getStringExtra("com.zaltalix.android.credentials.ENTRY");
            VaultItem item = null;
            if (entryKey != null) {
                item = this.getCredentialViewModel().entries.find(entryKey);
            }
            if (item == null) {
                Toast.makeText(this, "This entry does not exist anymore.", Toast.LENGTH_SHORT).show();
                this.cancelAndFinish();
                return;
            }
            final String title = item.name;
            // An entry with an empty password cannot be returned, so the activity cancels after
            // telling the user.
            if (item.password.length() == 0) {
                Toast.makeText(this, title + " has no password.", Toast.LENGTH_SHORT).show();
                this.cancelAndFinish();
                return;
            }
            final PasswordFormViewModel credentialViewModel = this.getCredentialViewModel();
            // Switches to PICK mode. If the entry's name is not yet in the verified set, the name
            // is parked as pendingEntry and the activity stays open without a result.
            credentialViewModel.mode.setValue(ScreenMode.PICK);
            if (!((Set) credentialViewModel.verifiedEntries.getValue()).contains(title)) {
                credentialViewModel.pendingEntry.setValue(title);
                return;
            }
            // The entry is looked up again by its name rather than by the ENTRY key. If that
            // lookup finds nothing, no result is set and the activity stays open.
            final VaultItem verifiedItem = credentialViewModel.entries.find(title);
            if (verifiedItem != null) {
                this.returnPasswordCredential(verifiedItem);
            }
        }
    }

    /**
     * Returns the callback that beginVerification hands to PasskeyAuthTask or that the VERIFY step
     * stores.
     */
    public final Action buildVerifyCallback(final boolean userVerified) {
        final PendingPasskeyRequest request = (PendingPasskeyRequest)this.pendingRequest.getValue();
        // With no pending request, a CompositionLocal built with a fixed byte is returned in place
        // of a verify callback.
        if (request == null) {
            return new CompositionLocal((byte)18);
        }
        final LanClient client = this.getZaltaLixApplication().getVault();
        final boolean isCreate = PasswordFormUtilsKt.objectsEqualNullSafe(this.getPurpose(), "create_passkey");
        // The callback captures the create flag from the purpose, the vault client, the request
        // and whether the user was verified.
        return new PasskeyVerifyCallback(isCreate, client, request, userVerified);
    }

    /**
     * Maps the error code to a message, shows it as a long toast, and puts a typed exception into
     * the result intent.
     */
    public final void finishWithError(final String error) {
        final String message = PasskeyErrors.errorMessage(error);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        final Intent intent = new Intent();
        if (PasswordFormUtilsKt.objectsEqualNullSafe(this.getPurpose(), "create_passkey")) {
            // For a create, excluded becomes an invalid-state DOM error and any other code becomes
            // an unknown create error. For example, excluded gives TYPE_INVALID_STATE_ERROR, while
            // no_passkey gives TYPE_UNKNOWN.
            AutofillHintFactory.setCreateException(intent,
                    error.equals("excluded") ? new TypedCreateException(new DomErrorType("androidx.credentials.TYPE_INVALID_STATE_ERROR"), message)
                    : new CreateException("android.credentials.CreateCredentialException.TYPE_UNKNOWN", message));
        }
        else {
            // Every non-create purpose reports an unknown get error that carries the same message.
            AutofillHintFactory.setGetException(intent, new StringPairKey("android.credentials.GetCredentialException.TYPE_UNKNOWN", message));
        }
        // The result code is RESULT_OK even on failure, because the exception travels inside the
        // intent.
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Keep credentials out of screenshots and recents
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The window and activity setup runs before any request parsing, so it applies on every
        // path, including the early cancels below.
        DecorViews.prepare(this.getWindow().getDecorView());
        Card.setupWindow(this);
        ActivityInit.init(this);
        // The request is parsed only while the view model has not loaded one. After a recreation
        // the loaded request is reused and this whole switch is skipped.
        if (!this.getCredentialViewModel().requestLoaded) {
            final PrivilegedBrowserMap browsers = this.getZaltaLixApplication().getTrustedApps();
            final String purpose = this.getPurpose();
            // A missing purpose cannot be routed, so the activity cancels before building any UI.
            if (purpose == null) {
                this.cancelAndFinish();
                return;
            }
            switch (purpose) {
                case "create_passkey": {
                    final Intent intent = this.getIntent();
                    ProviderCreateRequest createRequest;
                    // From API 34 the framework request is read from the intent; earlier versions
                    // read a Bundle extra, and any exception while parsing is treated as no
                    // request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        createRequest = Api34Credentials.getCreateRequest(intent);
                    }
                    else {
                        try {
                            final Bundle bundleExtra = intent.getBundleExtra("android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST");
                            if (bundleExtra != null) {
                                createRequest = CreateRequest.fromBundle(bundleExtra);
                            }
                            else {
                                createRequest = null;
                            }
                        }
                        catch (Exception ex) {
                            createRequest = null;
                        }
                    }
                    if (createRequest != null) {
                        // Opens in UNLOCK mode with the caller parsed against the privileged
                        // browser map.
                        this.getCredentialViewModel().openRequest(ScreenMode.UNLOCK, RequestParser.parse(createRequest.callingApp, browsers));
                        break;
                    }
                    this.cancelAndFinish();
                    return;
                }
                // Reads a full get request and falls back to the begin-get request just for the
                // caller. Only when both are absent does the caller stay null and the activity
                // cancel.
                case "search": {
                    final Intent intent = this.getIntent();
                    ProviderGetRequest getRequest;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        getRequest = Api34Credentials.getGetRequest(intent);
                    }
                    else {
                        try {
                            final Bundle bundleExtra = intent.getBundleExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST");
                            if (bundleExtra != null) {
                                getRequest = AutofillHintFactory.getRequestFromBundle(bundleExtra);
                            }
                            else {
                                getRequest = null;
                            }
                        }
                        catch (Exception ex) {
                            getRequest = null;
                        }
                    }
                    CallerInfo callingApp;
                    if (getRequest != null) {
                        callingApp = (CallerInfo) getRequest.callingApp;
                    }
                    else {
                        final ProviderGetRequest beginRequest = AutofillHintFactory.getBeginGetRequest(this.getIntent());
                        if (beginRequest != null) {
                            callingApp = (CallerInfo) beginRequest.callingApp;
                        }
                        else {
                            callingApp = null;
                        }
                        if (callingApp == null) {
                            this.cancelAndFinish();
                            return;
                        }
                    }
                    final PasswordFormViewModel credentialViewModel = this.getCredentialViewModel();
                    // The first page is selected only when openRequest returns true.
                    if (credentialViewModel.openRequest(ScreenMode.PICK, RequestParser.parse(callingApp, browsers))) {
                        credentialViewModel.selectPage(0);
                    }
                    break;
                }
                // Unlock needs only the begin-get request, and that request must name a calling
                // app.
                case "unlock": {
                    final ProviderGetRequest beginRequest = AutofillHintFactory.getBeginGetRequest(this.getIntent());
                    if (beginRequest != null) {
                        final CallerInfo callingApp = (CallerInfo) beginRequest.callingApp;
                        if (callingApp != null) {
                            this.getCredentialViewModel().openRequest(ScreenMode.UNLOCK, RequestParser.parse(callingApp, browsers));
                            break;
                        }
                    }
                    this.cancelAndFinish();
                    return;
                }
                // The passkey purpose needs a full get request and opens in UNLOCK mode.
                case "passkey": {
                    final Intent intent = this.getIntent();
                    ProviderGetRequest getRequest;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        getRequest = Api34Credentials.getGetRequest(intent);
                    }
                    else {
                        try {
                            final Bundle bundleExtra = intent.getBundleExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST");
                            if (bundleExtra != null) {
                                getRequest = AutofillHintFactory.getRequestFromBundle(bundleExtra);
                            }
                            else {
                                getRequest = null;
                            }
                        }
                        catch (Exception ex) {
                            getRequest = null;
                        }
                    }
                    if (getRequest != null) {
                        this.getCredentialViewModel().openRequest(ScreenMode.UNLOCK, RequestParser.parse((CallerInfo) getRequest.callingApp, browsers));
                        break;
                    }
                    this.cancelAndFinish();
                    return;
                }
                // Fill reads its request the same way as passkey and also opens in UNLOCK mode.
                case "fill": {
                    final Intent intent = this.getIntent();
                    ProviderGetRequest getRequest;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        getRequest = Api34Credentials.getGetRequest(intent);
                    }
                    else {
                        try {
                            final Bundle bundleExtra = intent.getBundleExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST");
                            if (bundleExtra != null) {
                                getRequest = AutofillHintFactory.getRequestFromBundle(bundleExtra);
                            }
                            else {
                                getRequest = null;
                            }
                        }
                        catch (Exception ex) {
                            getRequest = null;
                        }
                    }
                    if (getRequest != null) {
                        this.getCredentialViewModel().openRequest(ScreenMode.UNLOCK, RequestParser.parse((CallerInfo) getRequest.callingApp, browsers));
                        break;
                    }
                    this.cancelAndFinish();
                    return;
                }
                // Save accepts only a password create request; startSave receives the caller, the
                // id and the password. Any other create request, or none at all, cancels.
                case "save": {
                    final Intent intent = this.getIntent();
                    ProviderCreateRequest createRequest;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        createRequest = Api34Credentials.getCreateRequest(intent);
                    }
                    else {
                        try {
                            final Bundle bundleExtra = intent.getBundleExtra("android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST");
                            if (bundleExtra != null) {
                                createRequest = CreateRequest.fromBundle(bundleExtra);
                            }
                            else {
                                createRequest = null;
                            }
                        }
                        catch (Exception ex) {
                            createRequest = null;
                        }
                    }
                    if (createRequest != null) {
                        final CreateCredentialRequest request = createRequest.request;
                        CreatePasswordRequest passwordRequest;
                        if (request instanceof CreatePasswordRequest) {
                            passwordRequest = (CreatePasswordRequest) request;
                        }
                        else {
                            passwordRequest = null;
                        }
                        if (passwordRequest != null) {
                            this.getCredentialViewModel().startSave(RequestParser.parse(createRequest.callingApp, browsers), passwordRequest.getId(), passwordRequest.getPassword());
                            break;
                        }
                    }
                    this.cancelAndFinish();
                    return;
                }
                // Any purpose value not listed above cancels.
                default:
                    this.cancelAndFinish();
                    return;
            }
        }
        // Runs on every creation, even when the request was loaded earlier. Passkey purposes whose
        // lazy pending request is null read the caller again from the raw request and switch to
        // the passkey screen.
        if (this.isPasskeyPurpose() && this.pendingRequest.getValue() == null) {
            final String purpose = this.getPurpose();
            CallerInfo callingApp;
            if (PasswordFormUtilsKt.objectsEqualNullSafe(purpose, "passkey")) {
                final Intent intent = this.getIntent();
                ProviderGetRequest getRequest;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    getRequest = Api34Credentials.getGetRequest(intent);
                }
                else {
                    try {
                        final Bundle bundleExtra = intent.getBundleExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST");
                        if (bundleExtra != null) {
                            getRequest = AutofillHintFactory.getRequestFromBundle(bundleExtra);
                        }
                        else {
                            getRequest = null;
                        }
                    }
                    catch (Exception ex) {
                        getRequest = null;
                    }
                }
                if (getRequest != null) {
                    callingApp = (CallerInfo) getRequest.callingApp;
                }
                else {
                    callingApp = null;
                }
            }
            else if (PasswordFormUtilsKt.objectsEqualNullSafe(purpose, "create_passkey")) {
                final Intent intent = this.getIntent();
                ProviderCreateRequest createRequest;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    createRequest = Api34Credentials.getCreateRequest(intent);
                }
                else {
                    try {
                        final Bundle bundleExtra = intent.getBundleExtra("android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST");
                        if (bundleExtra != null) {
                            createRequest = CreateRequest.fromBundle(bundleExtra);
                        }
                        else {
                            createRequest = null;
                        }
                    }
                    catch (Exception ex) {
                        createRequest = null;
                    }
                }
                if (createRequest != null) {
                    callingApp = createRequest.callingApp;
                }
                else {
                    callingApp = null;
                }
            }
            else {
                callingApp = null;
            }
            // A host can only come from a caller, so a missing request, a missing caller, or a
            // caller that yields no host through extractHost all cancel.
            String host = null;
            if (callingApp != null) {
                host = PasskeyErrors.extractHost(callingApp, this.getZaltaLixApplication().getTrustedApps());
            }
            if (host == null) {
                this.cancelAndFinish();
                return;
            }
            // Returns straight after setting the passkey content, so the code below does not run
            // on this path.
            ComposeHost.setContent(this, new ComposableBlock(1081097476, true, new PasskeyScreenContent(this, host, (byte)0)));
            return;
        }
        // After a recreation the saved flag is restored. On a first start the flag is true when
        // the vault is still locked, since any unlock will then happen here.
        this.unlockedHere = bundle != null ? bundle.getBoolean("unlocked_here") : !this.getCredentialViewModel().isUnlocked();
        // A fill request whose vault is already open is answered before any UI is set. If
        // handleRequest finished the activity by canceling or returning a credential, nothing is
        // shown.
        if (PasswordFormUtilsKt.objectsEqualNullSafe(this.getPurpose(), "fill") && this.getCredentialViewModel().getMode() == ScreenMode.UNLOCK && this.getCredentialViewModel().isUnlocked()) {
            this.handleRequest();
            if (this.isFinishing()) {
                return;
            }
        }
        // Shown for all password purposes, and for passkey purposes whose pending request was
        // already available.
        ComposeHost.setContent(this, new ComposableBlock(-106339790, true, new CredentialScreenContent(this, (byte)0)));
        final PasskeyAuthState authState = this.getAuthState();
        // Events from the auth state are routed through this dispatcher to a method named
        // passkeyEvent that takes a PasskeyEvent.
        final CallbackDispatcher callbackDispatcher = new CallbackDispatcher(1, this, CredentialActivity.class, "passkeyEvent", "passkeyEvent(Lcom/zaltalix/android/credentials/PasskeyEvent;)V", 0, (byte)9);
        authState.eventListener = callbackDispatcher;
        // An event raised while no listener was attached is delivered once here. The field is
        // cleared before invoking, so the event cannot be replayed.
        final AuthEvent pendingEvent = authState.pendingEvent;
        if (pendingEvent != null) {
            authState.pendingEvent = null;
            callbackDispatcher.invoke(pendingEvent);
        }
    }

    @Override
    public final void onDestroy() {
        // Detaches the listener first so that events raised after destruction are not sent to this
        // instance.
        final PasskeyAuthState authState = this.getAuthState();
        final boolean changingConfigurations = this.isChangingConfigurations();
        authState.eventListener = null;
        // A verification in progress survives a configuration change by being flagged to resume;
        // any other destruction cancels it.
        if (authState.getStep() == AuthStep.VERIFYING) {
            if (changingConfigurations) {
                authState.resumeAfterRecreate = true;
            }
            else {
                authState.cancel();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Persists the flag that onCreate reads back when the activity is recreated.
        bundle.putBoolean("unlocked_here", this.unlockedHere);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each time the activity becomes visible, the dependencies are touched and the view model
        // refreshes, which picks up lock changes made while the activity was hidden.
        final PasswordFormViewModel credentialViewModel = this.getCredentialViewModel();
        credentialViewModel.dependencies.touch();
        credentialViewModel.refresh();
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        // Records the time of the latest touch or key on the dependencies, reading the clock
        // through ConfigDefaults.currentTime.
        this.getCredentialViewModel().dependencies.lastInteraction = ((Number)ConfigDefaults.currentTime.get()).longValue();
    }

    /**
     * Returns one password to the caller and finishes; unlike handleRequest, an empty password
     * only shows a toast and leaves the activity open.
     */
    public final void returnPasswordCredential(final VaultItem vaultItem) {
        final String password = vaultItem.password;
        if (password.length() == 0) {
            Toast.makeText(this, vaultItem.name + " has no password.", Toast.LENGTH_SHORT).show();
            return;
        }
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        // The credential bundle pairs the entry's username as the id with its password under the
        // androidx password keys.
        bundle.putString("androidx.credentials.BUNDLE_KEY_ID", vaultItem.username);
        bundle.putString("androidx.credentials.BUNDLE_KEY_PASSWORD", password);
        final CredentialData credential = new CredentialData("android.credentials.TYPE_PASSWORD_CREDENTIAL", bundle);
        if (password.length() <= 0) {
            Logger.reportError("password should not be empty");
            return;
        }
        final GetCredentialResponse response = new GetCredentialResponse(credential);
        // From API 34 the response is set through the framework helper; earlier versions nest the
        // type and data bundle under the response extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Api34Credentials.setGetCredentialResponse(intent, response);
        }
        else {
            final Bundle responseBundle = new Bundle();
            responseBundle.putString("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_TYPE", "android.credentials.TYPE_PASSWORD_CREDENTIAL");
            responseBundle.putBundle("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_DATA", bundle);
            intent.putExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", responseBundle);
        }
        // RESULT_OK together with the credential closes the request.
        this.setResult(RESULT_OK, intent);
        this.finish();
    }
}
