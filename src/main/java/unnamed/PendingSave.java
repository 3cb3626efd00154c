package unnamed;

/** A login typed in another app, waiting for the user to open the save form. */
public final class PendingSave {
    public final ResolvedCredentials credentials;
    public final String username;
    public final String password;
    public final long createdAt = android.os.SystemClock.elapsedRealtime();

    public PendingSave(ResolvedCredentials credentials, String username, String password) {
        this.credentials = credentials;
        this.username = username;
        this.password = password;
    }
}
