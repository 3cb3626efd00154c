package unnamed;

import com.zaltalix.android.credentials.CredentialActivity;

import kotlin.Unit;

/**
 * The screen that explains why no passkey is made for this address. Kind 0 wraps it in the app's
 * surface; kind 1 draws the card, whose button reports the refusal to the caller and finishes.
 */
public final class PasskeyScreenContent implements BinaryAction {
    public final CredentialActivity activity;
    public final String errorKey;
    public final byte kind;

    public PasskeyScreenContent(CredentialActivity activity, String errorKey, byte kind) {
        this.activity = activity;
        this.errorKey = errorKey;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else if (kind == 0) {
            CredentialPreviewKt.Preview(ComposableLambdas.remember(-1530913118, new PasskeyScreenContent(activity, errorKey, (byte) 1), composer), composer, 6);
        } else {
            PasskeyErrors.showPasskeyCard(new RefusalScreenText(PasskeyErrors.errorMessage(errorKey)), new ActionTask(activity, errorKey, (byte) 13), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
