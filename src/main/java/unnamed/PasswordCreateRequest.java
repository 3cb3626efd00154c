package unnamed;

import android.os.Bundle;

/** A request to save a username and password. */
public final class PasswordCreateRequest extends CreateRequest {
    public final String username;
    public final String password;

    public PasswordCreateRequest(String username, String password, Bundle data) {
        super("android.credentials.TYPE_PASSWORD_CREDENTIAL", data);
        this.username = username;
        this.password = password;
    }

    /** The request as read from its bundle (ComposeUtils' form); only the strings and the data are kept. */
    public PasswordCreateRequest(String username, String password, boolean autoSelectAllowed, PasswordHints displayInfo,
            boolean preferImmediatelyAvailable, Bundle data, Bundle candidateQueryData) {
        this(username, password, data);
    }
}
