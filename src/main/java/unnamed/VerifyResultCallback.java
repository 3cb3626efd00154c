package unnamed;

import android.hardware.biometrics.BiometricPrompt;

/** The prompt's answer for one attempt: success runs the armed callback, an error cancels the request. */
public final class VerifyResultCallback extends BiometricPrompt.AuthenticationCallback {
    public final AuthState state;
    public final int attempt;

    public VerifyResultCallback(AuthState state, int attempt) {
        this.state = state;
        this.attempt = attempt;
    }

    /** Answers for an older attempt, or after a cancel, are ignored. */
    final boolean current() {
        return state.generation == attempt && !state.cancelled;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        if (!current()) {
            return;
        }
        Action callback = state.pendingCallback;
        state.pendingCallback = null;
        state.cancelCallback = null;
        state.setStep(AuthPhase.WORKING);
        PasswordFormUtilsKt.launch(state.scope, null, new PasskeyAuthTask(state, state.isCreate, callback, null), 3);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (!current()) {
            return;
        }
        state.cancelCallback = null;
        state.setStep(AuthPhase.DONE);
        state.emit(CancelResult.INSTANCE);
    }
}
