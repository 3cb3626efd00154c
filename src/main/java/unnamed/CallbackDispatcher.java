/*
 * Routes one argument to a branch chosen by the kind byte fixed at construction, and casts the
 * bound receiver inherited from ObservedAction to whatever that branch needs. Most branches update
 * a store, view model, activity or repository and return Unit. Kinds 1 and 17 return the LanClient
 * lookup instead. The credential branch can return null when it stops early. The fallback branch
 * handles raw key events and returns whether the key was consumed. Any state that is touched lives
 * in the receiver, so calls do not depend on each other.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.credentials.GetCredentialResponse;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.Toast;

import com.zaltalix.android.autofill.AutofillActivity;
import com.zaltalix.android.credentials.CredentialActivity;

import java.util.List;

import org.json.JSONObject;

public class CallbackDispatcher extends ObservedAction implements Lambda2 {
    /**
     * Picks the branch in invoke: 0 to 19 each have a case, and any other value falls through to
     * key-event handling.
     */
    public final byte kind;

    public CallbackDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object p) {
        // Result of the key-event branch; it starts true and is cleared on each path that leaves
        // the key unhandled.
        boolean boolValue = true;
        // Stays null unless the credential case runs to its end, so that case's early returns hand
        // back null rather than Unit.
        Unit obj = null;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.receiver;
        switch (this.kind) {
            case 0: {
                StartMarker startMarker;
                boolean visible = (Boolean) p;
                Store store = (Store) obj2;
                ObjectMap objectMap = store.jobs;
                // True starts a run. False ends it: while a run is active, an ItemJob is launched
                // for each tracked marker with kind 0 and for the current marker with kind 1.
                // Then, active or not, the map and current marker are cleared and the run is
                // finished.
                if (visible) {
                    store.startRun();
                } else {
                    if (store.active != null) {
                        Object[] objArr = objectMap.keys;
                        long[] jArr = objectMap.control;
                        // Index of the last control word scanned; with fewer than two words it is
                        // negative and the scan is skipped.
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i2 = 0;
                            // Walk the control bytes group by group and launch a job for every occupied slot
                            while (true) {
                                long j = jArr[i2];
                                if (((~(j << 7)) & j & -9187201950435737472L) != -9187201950435737472L) {
                                    // Bytes to read in this word: 8 for every word before the
                                    // last, 7 for the last. For i2 below length, i2 - length is
                                    // negative, its complement is non-negative and >>> 31 gives 0.
                                    // At i2 == length the complement of 0 is -1 and >>> 31 gives
                                    // 1.
                                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                                    for (int i4 = 0; i4 < i3; i4++) {
                                        // A control byte below 128 marks an occupied slot, whose
                                        // key sits at word index times 8 plus byte index; for
                                        // example, word 2, byte 3 is key 19.
                                        if ((j & 255) < 128) {
                                            startMarker = (StartMarker) objArr[(i2 << 3) + i4];
                                            PasswordFormUtilsKt.launchCoroutine(store.getScope(), null, new ItemJob(store, startMarker, null, (byte) 0), 3);
                                        }
                                        // Shifting brings the next slot's control byte into the
                                        // low 8 bits.
                                        j >>= 8;
                                    }
                                    // Only the last word reads fewer than 8 bytes, so the scan
                                    // ends there.
                                    if (i3 != 8) {
                                        break;
                                    }
                                }
                                if (i2 == length) {
                                    break;
                                }
                                i2++;
                            }
                        }
                        startMarker = store.current;
                        if (startMarker != null) {
                            PasswordFormUtilsKt.launchCoroutine(store.getScope(), null, new ItemJob(store, startMarker, null, (byte) 1), 3);
                        }
                    }
                    // Clearing comes after the scan, which reads the map's key and control arrays
                    // in place.
                    objectMap.clear();
                    store.current = null;
                    store.finishRun();
                }
                return unit;
            }
            case 1: {
                String p0 = (String) p;
                // Calling getClass() on the argument throws NullPointerException for a null string
                // before any work; the other cases use the same step.
                p0.getClass();
                return ((LanClient) obj2).getEntry(p0);
            }
            case 2: {
                String p02 = (String) p;
                p02.getClass();
                ((ClipboardSyncHelper) obj2).copySensitiveText(p02);
                return unit;
            }
            case 3: {
                VaultItem vaultItem = (VaultItem) p;
                vaultItem.getClass();
                AutofillActivity autofillActivity = (AutofillActivity) obj2;
                Intent intent = autofillActivity.getIntent();
                intent.getClass();
                // Current passwords take precedence, and the plain password list is read only when
                // that list is empty.
                List<String> stringList = IntentUtils.getStringList(intent, "com.zaltalix.android.autofill.CURRENT_PASSWORDS");
                if (stringList.isEmpty()) {
                    intent = autofillActivity.getIntent();
                    intent.getClass();
                    stringList = IntentUtils.getStringList(intent, "com.zaltalix.android.autofill.PASSWORDS");
                }
                Intent intent2 = autofillActivity.getIntent();
                intent2.getClass();
                List<String> stringList2 = IntentUtils.getStringList(intent2, "com.zaltalix.android.autofill.USERNAMES");
                // The usernames and the chosen password list go into a dataset for the picked
                // item, and the activity finishes with it.
                autofillActivity.finishWithDataset(DatasetBuilder.build(autofillActivity, vaultItem, stringList2, stringList));
                return unit;
            }
            case 4: {
                VaultItem vaultItem2 = (VaultItem) p;
                vaultItem2.getClass();
                PasswordFormViewModel passwordFormViewModel = (PasswordFormViewModel) obj2;
                passwordFormViewModel.getClass();
                // Only the item's name is stored as the selection.
                passwordFormViewModel.selectedItem.setValue(vaultItem2.name);
                return unit;
            }
            case 5: {
                String str = (String) p;
                str.getClass();
                PasswordFormViewModel passwordFormViewModel2 = (PasswordFormViewModel) obj2;
                passwordFormViewModel2.getClass();
                passwordFormViewModel2.siteName.setValue(str);
                // Choosing a site name also clears the pending-save flag.
                passwordFormViewModel2.hasPendingSave = false;
                return unit;
            }
            case 6: {
                String str2 = (String) p;
                str2.getClass();
                ((ClipboardSyncHelper) obj2).copySensitiveText(str2);
                return unit;
            }
            case 7: {
                VaultItem vaultItem3 = (VaultItem) p;
                vaultItem3.getClass();
                CredentialActivity credentialActivity = (CredentialActivity) obj2;
                credentialActivity.returnPasswordCredential(vaultItem3);
                return unit;
            }
            case 8: {
                String str3 = (String) p;
                str3.getClass();
                Activity credentialActivity2 = (CredentialActivity) obj2;
                credentialActivity2.getClass();
                Intent intent3 = new Intent();
                Bundle bundle = new Bundle();
                // The password-credential response carries an empty data bundle.
                CreationResponse creationResponse = new CreationResponse("android.credentials.TYPE_PASSWORD_CREDENTIAL", bundle);
                // From API 34 the helper writes the response. Below it, the same type and data
                // bundle are nested by hand under the provider extras key.
                if (Build.VERSION.SDK_INT >= 34) {
                    CredentialResponses.putCreateResponse(intent3, creationResponse);
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("androidx.credentials.provider.extra.CREATE_CREDENTIAL_RESPONSE_TYPE", "android.credentials.TYPE_PASSWORD_CREDENTIAL");
                    bundle2.putBundle("androidx.credentials.provider.extra.CREATE_CREDENTIAL_REQUEST_DATA", bundle);
                    intent3.putExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", bundle2);
                }
                // The result has to be set before finish() to reach the caller; -1 is
                // Activity.RESULT_OK, and the message is shown as a short toast.
                credentialActivity2.setResult(-1, intent3);
                Toast.makeText(credentialActivity2, str3, 0).show();
                credentialActivity2.finish();
                return unit;
            }
            case 9: {
                AuthResult authResult = (AuthResult) p;
                authResult.getClass();
                CredentialActivity credentialActivity3 = (CredentialActivity) obj2;
                credentialActivity3.getClass();
                // Success counts only when the server status equals "ok" under a null-safe
                // comparison. Any other status, including null, finishes with that status as the
                // error.
                if (authResult instanceof SuccessResult) {
                    SuccessResult successResult = (SuccessResult) authResult;
                    boolean z4 = successResult.isRegistration;
                    ServerResponse response = successResult.response;
                    String status = response.status;
                    String json = response.json;
                    if (!PasswordFormUtilsKt.objectsEqualNullSafe((Object) status, (Object) "ok")) {
                        credentialActivity3.finishWithError(response.status);
                    } else {
                        Intent intent4 = new Intent();
                        // A registration produces a create-credential response carrying the
                        // registration JSON. An authentication produces a get-credential response
                        // carrying the authentication JSON.
                        if (z4) {
                            json.getClass();
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON", json);
                            CreationResponse creationResponse2 = new CreationResponse("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", bundle3);
                            // Empty or unparseable JSON logs an error and returns null, without
                            // setting a result or finishing the activity; the authentication path
                            // does the same.
                            if (json.length() == 0) {
                                Logger.error("registrationResponseJson must not be empty, and must be a valid JSON");
                                return obj;
                            }
                            try {
                                new JSONObject(json);
                            } catch (Exception e) {
                                Logger.error("registrationResponseJson must not be empty, and must be a valid JSON");
                                return obj;
                            }
                            if (Build.VERSION.SDK_INT >= 34) {
                                CredentialResponses.putCreateResponse(intent4, creationResponse2);
                            } else {
                                Bundle bundle4 = new Bundle();
                                bundle4.putString("androidx.credentials.provider.extra.CREATE_CREDENTIAL_RESPONSE_TYPE", "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL");
                                bundle4.putBundle("androidx.credentials.provider.extra.CREATE_CREDENTIAL_REQUEST_DATA", bundle3);
                                intent4.putExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", bundle4);
                            }
                            // Only a saved passkey shows a toast; authentication finishes without
                            // one.
                            Toast.makeText(credentialActivity3, "Passkey saved to ZaltaLix.", 0).show();
                        } else {
                            json.getClass();
                            Bundle bundle5 = new Bundle();
                            bundle5.putString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON", json);
                            ProviderCredential providerCredential = new ProviderCredential("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", bundle5);
                            if (json.length() == 0) {
                                Logger.error("authenticationResponseJson must not be empty, and must be a valid JSON");
                                return obj;
                            }
                            try {
                                new JSONObject(json);
                            } catch (Exception e2) {
                                Logger.error("authenticationResponseJson must not be empty, and must be a valid JSON");
                                return obj;
                            }
                            GetCredentialResponse credentialWrapper = new GetCredentialResponse(providerCredential);
                            if (Build.VERSION.SDK_INT >= 34) {
                                CredentialResponses.putGetResponse(intent4, credentialWrapper);
                            } else {
                                Bundle bundle6 = new Bundle();
                                bundle6.putString("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_TYPE", "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL");
                                bundle6.putBundle("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_DATA", bundle5);
                                intent4.putExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", bundle6);
                            }
                        }
                        // Both kinds finish with RESULT_OK and the built intent.
                        credentialActivity3.setResult(-1, intent4);
                        credentialActivity3.finish();
                    }
                } else {
                    // A cancel goes through cancelAndFinish. Any other non-success result is
                    // reported and returns null without finishing the activity here.
                    if (!authResult.equals(CancelResult.INSTANCE)) {
                        Diagnostics.report();
                        return obj;
                    }
                    credentialActivity3.cancelAndFinish();
                }
                obj = unit;
                return obj;
            }
            case 10: {
                String str8 = (String) p;
                str8.getClass();
                ((VaultViewModel) obj2).updateEntryForm(str8);
                return unit;
            }
            case 11: {
                ((Boolean) p).booleanValue();
                VaultViewModel vaultViewModel = (VaultViewModel) obj2;
                vaultViewModel.biometricState.setValue(p);
                // Storing the biometric choice also raises pendingReset.
                vaultViewModel.pendingReset = true;
                return unit;
            }
            case 12: {
                String newValue = (String) p;
                newValue.getClass();
                VaultViewModel vaultViewModel2 = (VaultViewModel) obj2;
                vaultViewModel2.getClass();
                MutableState mutableState = vaultViewModel2.generatorOptions;
                // The new value goes into a fresh state from withValue, which replaces the stored
                // one. The field errors are then passed through withField with the "size" key.
                mutableState.setValue(((GeneratorState) mutableState.getValue()).withValue(newValue));
                vaultViewModel2.setFieldErrors(CoroutineUtils.withField(vaultViewModel2.getFieldErrors(), "size"));
                return unit;
            }
            case 13: {
                Boolean boolValue2 = (Boolean) p;
                boolean refresh = boolValue2;
                VaultViewModel vaultViewModel3 = (VaultViewModel) obj2;
                // A load starts only when the generator flag is off and no error is showing; a
                // null error state counts as no error. The current generation and the refresh flag
                // are handed to the load job.
                if (!vaultViewModel3.getGeneratorFlag()) {
                    ErrorState errorState = (ErrorState) vaultViewModel3.errorState.getValue();
                    if ((errorState != null ? errorState.error : null) == null) {
                        vaultViewModel3.refreshState.setValue(boolValue2);
                        int i9 = vaultViewModel3.generation;
                        PasswordFormUtilsKt.launchCoroutine(vaultViewModel3.scope, null, new DatabaseLoadJob(vaultViewModel3, i9, refresh, null), 3);
                    }
                }
                return unit;
            }
            case 14: {
                Throwable p1 = (Throwable) p;
                ((ErrorHandler) obj2).report(p1);
                return unit;
            }
            case 15: {
                String researchName = (String) p;
                researchName.getClass();
                VaultViewModel vaultViewModel4 = (VaultViewModel) obj2;
                vaultViewModel4.getClass();
                // Empty search terms are not recorded.
                if (researchName.length() > 0) {
                    vaultViewModel4.searchHistory.add(researchName);
                }
                return unit;
            }
            case 16: {
                boolean enabled = (Boolean) p;
                VaultViewModel vaultViewModel5 = (VaultViewModel) obj2;
                // Only the enabled argument varies here; the rest of the database info comes from
                // copying the current value.
                vaultViewModel5.setDatabaseInfo(AccountInfo.copy(vaultViewModel5.getDatabaseInfo(), enabled, null, null, null, null, null, 253));
                return unit;
            }
            case 17: {
                String p03 = (String) p;
                p03.getClass();
                return ((LanClient) obj2).getEntry(p03);
            }
            case 18: {
                long j2 = ((SyncConfig) p).syncInterval;
                Repository repository = (Repository) obj2;
                repository.getClass();
                // Syncing needs a content file found under Keys.INSTANCE; without one nothing is
                // launched.
                ContentFile contentFile = (ContentFile) KeyUtils.find(repository, Keys.INSTANCE);
                if (contentFile != null) {
                    // The updater and the sync job both receive the configured sync interval.
                    RepositoryUpdater updater = new RepositoryUpdater(repository, j2);
                    PasswordFormUtilsKt.launchCoroutine(repository.getScope(), null, new RepositorySyncJob(repository, j2, contentFile, updater, null), 3);
                }
                return unit;
            }
            case 19: {
                Lambda2 operation = (Lambda2) p;
                ((ActionHolder) obj2).listener.dispatch(operation);
                return unit;
            }
            default: {
                // Printable key-down characters become text input, with dead-key accents combined.
                // Other keys may trigger a keyboard shortcut. The Boolean result says whether the
                // event was consumed.
                KeyEvent event = ((KeyEventWrapper) p).event;
                KeyProcessor keyProcessor = (KeyProcessor) obj2;
                PendingKeyState pendingKeyState = keyProcessor.state;
                boolean z5 = keyProcessor.textEnabled;
                TextEvent textEvent;
                // Only key-down events (action 0 is KeyEvent.ACTION_DOWN) whose character is not
                // an ISO control character can produce text.
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    DeadKeyState deadKeyState = keyProcessor.deadKey;
                    deadKeyState.getClass();
                    int unicodeChar = event.getUnicodeChar();
                    Integer num = null;
                    // A set high bit marks a dead key that combines with the next character
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // The accent is stored without its marker bit, and num stays null, so this
                        // key produces no text.
                        deadKeyState.pending = Integer.valueOf(Integer.MAX_VALUE & unicodeChar);
                    } else {
                        Integer num2 = deadKeyState.pending;
                        if (num2 != null) {
                            int intValue3 = num2.intValue();
                            deadKeyState.pending = null;
                            // getDeadChar returns 0 when the accent and character do not combine,
                            // and the plain character is then used. The pending accent is dropped
                            // either way; a pending acute accent followed by e yields é.
                            int deadChar = KeyCharacterMap.getDeadChar(intValue3, unicodeChar);
                            if (deadChar != 0) {
                                num = Integer.valueOf(deadChar);
                            }
                            if (num != null) {
                                unicodeChar = num.intValue();
                            }
                        }
                        num = Integer.valueOf(unicodeChar);
                    }
                    if (num != null) {
                        int codePoint = num.intValue();
                        String sb2 = new StringBuilder().appendCodePoint(codePoint).toString();
                        // appendCodePoint gives a one-char string, or a surrogate pair for
                        // supplementary characters.
                        textEvent = new TextEvent(sb2, 1);
                    } else {
                        textEvent = null;
                    }
                } else {
                    textEvent = null;
                }
                if (textEvent != null) {
                    // Text is dispatched only while text input is enabled, which also clears the
                    // pending key state; otherwise the key is reported unhandled.
                    if (z5) {
                        keyProcessor.dispatch(PasswordFormUtilsKt.singletonListOf(textEvent));
                        pendingKeyState.pending = null;
                    } else {
                        boolValue = false;
                    }
                } else if (KeyUtils.keyType(event) == 2) {
                    KeyShortcut lookup = StreamUtils.keyMapper.lookup(event);
                    // Repeatable shortcuts run only while text input is enabled; other shortcuts
                    // run regardless.
                    if (lookup != null && (!lookup.repeatable || z5)) {
                        // The flag starts as handled and is passed to the shortcut job, so the
                        // result is whatever the job leaves in it.
                        Flag flag = new Flag();
                        flag.handled = true;
                        ShortcutJob shortcutJob = new ShortcutJob(lookup, keyProcessor, flag, (byte) 19);
                        KeyInfo info = keyProcessor.info;
                        Focus focus = keyProcessor.focus;
                        KeyboardSnapshot snapshot = keyProcessor.keyboard.snapshot();
                        // The job runs against a scope built from the current key info, focus, a
                        // keyboard snapshot and the pending key state.
                        KeyEventScope keyEventScope = new KeyEventScope(info, focus, snapshot, pendingKeyState);
                        shortcutJob.invoke(keyEventScope);
                        boolean sameModifiers = CancelReason.sameModifiers(keyEventScope.modifierState, info.modifiers);
                        TextValue key = keyEventScope.key;
                        // Updated key info is emitted only when the job changed the modifiers or
                        // the key, with the key compared null-safely.
                        if (!sameModifiers || !PasswordFormUtilsKt.objectsEqualNullSafe(key, info.key)) {
                            keyProcessor.output.invoke(KeyInfo.copy(info, key, keyEventScope.modifierState, 4));
                        }
                        // The handler state is marked consumed whenever a shortcut ran, even if
                        // the job cleared the flag.
                        keyProcessor.handlerState.consumed = true;
                        boolValue = flag.handled;
                    } else {
                        boolValue = false;
                    }
                } else {
                    boolValue = false;
                }
                return boolValue;
            }
        }
    }
}
