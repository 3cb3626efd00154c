package unnamed;

/** The display info of a password request: the user id it shows. */
public final class PasswordHints {
    /** No hints: what a new autofill node starts with. */
    public static final PasswordHints defaultValue = new PasswordHints(null);

    public final String userId;

    public PasswordHints(String userId) {
        this.userId = userId;
    }
}
