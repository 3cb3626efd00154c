package unnamed;

/** New logins to the account are refused until lockedUntil (ISO time, "" when open-ended). */
public abstract class LoginLock {
    public final String lockedUntil;

    protected LoginLock(String lockedUntil) {
        this.lockedUntil = lockedUntil;
    }
}
