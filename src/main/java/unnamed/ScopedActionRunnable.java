/*
 * A bound method reference whose type byte selects an action on the bound receiver, mostly sign-in
 * and password-form view models and two activities. Most branches return the unit value, except
 * branch 4, which may return a capture-session wrapper or null. Several type values lead to the
 * same call.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.zaltalix.android.autofill.AutofillActivity;
import com.zaltalix.android.credentials.CredentialActivity;

public final class ScopedActionRunnable extends BoundMethodRef implements Action {
    public final byte type;

    /**
     * The first six arguments are the method-reference details kept by BoundMethodRef; b selects
     * the branch in invoke.
     */
    public ScopedActionRunnable(int arity, Object owner, Class oclass, String name, String signature, int flags, byte b) {
        super(arity, owner, oclass, name, signature, flags);
        this.type = b;
    }

    /** Run as a Function0 or Runnable (LockService's clipboard cleaner); it replaces ObservedAction's invoke, which reads a state. */
    @Override
    public final Object invoke() {
        byte b = this.type;
        CaptureSessionWrapper sessionWrapper = null;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                SessionInfo session0 = ((SignInViewModel) this.boundReceiver).session;
                // Throws if the session is null, then stamps the current time from TimeSources as
                // the last interaction. Cases 16 and 25 do the same on the form view model.
                session0.getClass();
                session0.lastInteraction = ((Number) TimeSources.now.invoke()).longValue();
                return unit;
            case 1:
                SignInViewModel signInViewModel = (SignInViewModel) this.boundReceiver;
                // Clears both the notice and the sync message.
                signInViewModel.setNotice(null);
                signInViewModel.setSyncMessage(null);
                return unit;
            case 2:
                ((SignInViewModel) this.boundReceiver).cancel();
                return unit;
            case 3:
                ((ClipboardSyncHelper) this.boundReceiver).clearClipboardIfOwned();
                return unit;
            case 4:
                View view = (View) this.boundReceiver;
                int i = Build.VERSION.SDK_INT;
                // On API 30 and up the view is prepared first. On API 29 and up a wrapper is made
                // only when the view has a capture session, so older APIs and views without a
                // session get null.
                if (i >= 30) {
                    CaptureCompat.prepareView(view);
                }
                if (i >= 29) {
                    ContentCaptureSession ccs = ContentCaptureCompat.sessionOf(view);
                    if (ccs != null) {
                        sessionWrapper = new CaptureSessionWrapper(ccs, view);
                    }
                }
                return sessionWrapper;
            case 5:
                SignInViewModel signInViewModel2 = (SignInViewModel) this.boundReceiver;
                // Runs only when no operation is in progress and the model is not busy. The
                // messages are cleared and the DOWNLOADING operation is set before the task is
                // launched, so a second call arriving before the task ends is skipped.
                if (signInViewModel2.currentOperation() == null && !signInViewModel2.isBusy()) {
                    signInViewModel2.setNotice(null);
                    signInViewModel2.setSyncMessage(null);
                    signInViewModel2.setOperation(OperationKind.DOWNLOADING);
                    CoroutineLauncher.launchCoroutine(signInViewModel2.scope, null, new DownloadTask(signInViewModel2, null, (byte) 4), 3);
                }
                return unit;
            case 6:
                ((SignInViewModel) this.boundReceiver).back();
                return unit;
            case 7:
                ((SignInViewModel) this.boundReceiver).submitLogin();
                return unit;
            case 8:
                ((SignInViewModel) this.boundReceiver).submitLogin();
                return unit;
            case 9:
                ((SignInViewModel) this.boundReceiver).submitLogin();
                return unit;
            case 10:
                ((SignInViewModel) this.boundReceiver).createDatabase();
                return unit;
            case 11:
                ((SignInViewModel) this.boundReceiver).createDatabase();
                return unit;
            case 12:
                ((SignInViewModel) this.boundReceiver).back();
                return unit;
            case 13:
                SignInViewModel signInViewModel3 = (SignInViewModel) this.boundReceiver;
                // The vault mode is read once and passed to the task, and the vault screen is
                // pushed right after the launch call.
                int currentVaultMode = signInViewModel3.vaultMode;
                CoroutineLauncher.launchCoroutine(signInViewModel3.scope, null, new VaultModeTask(signInViewModel3, currentVaultMode, null, (byte) 3), 3);
                signInViewModel3.pushScreen(VaultScreen.INSTANCE);
                return unit;
            case 14:
                ((SignInViewModel) this.boundReceiver).proceed();
                return unit;
            case 15:
                ((SignInViewModel) this.boundReceiver).proceed();
                return unit;
            case 16:
                SessionInfo d = ((PasswordFormViewModel) this.boundReceiver).session;
                d.getClass();
                d.lastInteraction = ((Number) TimeSources.now.invoke()).longValue();
                return unit;
            case 17:
                ((AutofillActivity) this.boundReceiver).finish();
                return unit;
            case 18:
                PasswordFormViewModel autofillViewModel = (PasswordFormViewModel) this.boundReceiver;
                // Switches the form to CHANGE mode, clears any error, then refreshes.
                autofillViewModel.formMode.setValue(FormMode.CHANGE);
                autofillViewModel.setError(null);
                autofillViewModel.refresh();
                return unit;
            case 19:
                PasswordFormViewModel autofillViewModel2 = (PasswordFormViewModel) this.boundReceiver;
                // Switches to CREATE mode and flags a pending save before refreshing.
                autofillViewModel2.formMode.setValue(FormMode.CREATE);
                autofillViewModel2.hasPendingSave = true;
                autofillViewModel2.refresh();
                return unit;
            case 20:
                ((PasswordFormViewModel) this.boundReceiver).selectedItem.setValue(null);
                return unit;
            case 21:
                ((PasswordFormViewModel) this.boundReceiver).linkedItem.setValue(null);
                return unit;
            case 22:
                ((PasswordFormViewModel) this.boundReceiver).regeneratePassword();
                return unit;
            case 23:
                ((PasswordFormViewModel) this.boundReceiver).submitPassphrase();
                return unit;
            case 24:
                ((PasswordFormViewModel) this.boundReceiver).submitPassphrase();
                return unit;
            case 25:
                SessionInfo d2 = ((PasswordFormViewModel) this.boundReceiver).session;
                d2.getClass();
                d2.lastInteraction = ((Number) TimeSources.now.invoke()).longValue();
                return unit;
            case 26:
                CredentialActivity credentialActivity = (CredentialActivity) this.boundReceiver;
                credentialActivity.requestUserVerification();
                return unit;
            case 27:
                CredentialActivity credentialActivity2 = (CredentialActivity) this.boundReceiver;
                credentialActivity2.cancelAndFinish();
                return unit;
            case 28:
                CredentialActivity credentialActivity3 = (CredentialActivity) this.boundReceiver;
                credentialActivity3.cancelAndFinish();
                return unit;
            // Covers type values 27, 28 and any value without its own case.
            default:
                CredentialActivity credentialActivity4 = (CredentialActivity) this.boundReceiver;
                credentialActivity4.cancelAndFinish();
                return unit;
        }
    }
}
