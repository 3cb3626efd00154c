package unnamed;

import com.zaltalix.android.credentials.CredentialActivity;

import kotlin.Unit;

/**
 * Kind 4: the passkey dialog's content for the phase: the creation prompt (create asks for
 * verification) or the sign-in prompt; other phases show nothing here. Kind 5 is the sign-in
 * prompt's confirm: it is reached only without biometrics, so it verifies without them.
 */
public final class ConfirmAction implements BinaryAction, Action {
    public final AuthPhase phase;
    public final CredentialActivity activity;
    public final byte kind;

    public ConfirmAction(AuthPhase phase, CredentialActivity activity, byte kind) {
        this.phase = phase;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.beginVerification(false);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        PasskeyAuthState authState = activity.getAuthState();
        if (phase == AuthPhase.CONFIRM_CREATE) {
            composer.startReplaceGroup(-1150370917);
            PasskeyErrors.showPasskeyPrompt((PasskeyCreation) authState.creation.getValue(),
                    new ScopedActionRunnable(0, activity, CredentialActivity.class, "requestUserVerification", "requestUserVerification()V", 0, (byte) 26),
                    new ScopedActionRunnable(0, activity, CredentialActivity.class, "cancelAndFinish", "cancelAndFinish()V", 0, (byte) 27), composer, 0);
            composer.end(false);
        } else if (phase == AuthPhase.CONFIRM_SIGN_IN) {
            composer.startReplaceGroup(-1150301455);
            PasskeyErrors.showLabeledPrompt((String) authState.passkeyLabel.getValue(), activity.getCredentialViewModel().getSite().getDocumentName(),
                    new ConfirmAction(phase, activity, (byte) 5),
                    new ScopedActionRunnable(0, activity, CredentialActivity.class, "cancelAndFinish", "cancelAndFinish()V", 0, (byte) 28), composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1150255790);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
