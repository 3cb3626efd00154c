package unnamed;

/** New logins to the account are locked from began until ends (ISO times). */
public final class LockWindow {
    public final String began;
    public final String ends;

    public LockWindow(String began, String ends) {
        this.began = began;
        this.ends = ends;
    }
}
