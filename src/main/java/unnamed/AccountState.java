package unnamed;

/** The online account's state as the sync card reads it: a login lock, or null. */
public abstract class AccountState {
    public final LoginLock loginLock;

    protected AccountState(LoginLock loginLock) {
        this.loginLock = loginLock;
    }
}
