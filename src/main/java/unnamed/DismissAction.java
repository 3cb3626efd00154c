package unnamed;

import com.zaltalix.android.credentials.CredentialActivity;

import kotlin.Unit;

/** Kind 0: the vault locked during a passkey request, so the request starts over from UNLOCK. */
public final class DismissAction implements Action {
    public final CredentialActivity activity;

    public DismissAction(CredentialActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.getAuthState().reset();
        return Unit.INSTANCE;
    }
}
