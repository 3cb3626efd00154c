package unnamed;

/** New logins to the account are locked from began until ends (ISO times). */
public final class LockWindow extends LoginLock {
    public final String began;
    public final String ends;

    public LockWindow(String began, String ends) {
        super(ends);
        this.began = began;
        this.ends = ends;
    }
}
