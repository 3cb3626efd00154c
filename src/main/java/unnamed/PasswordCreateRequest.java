package unnamed;

import android.os.Bundle;

/**
 * A request to save a username and password, as ComposeUtils' createCredentialFromBundle builds it (androidx's
 * CreatePasswordRequest, which the activity uses, keeps this constructor private).
 */
public final class PasswordCreateRequest {
    public final String username;
    public final String password;

    public PasswordCreateRequest(String username, String password, boolean autoSelectAllowed, PasswordHints displayInfo,
            boolean preferImmediatelyAvailable, Bundle data, Bundle candidateQueryData) {
        this.username = username;
        this.password = password;
    }
}
