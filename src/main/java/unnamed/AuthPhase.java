package unnamed;

/** The steps of a passkey request, in order. The values are AuthStep objects, so both names compare with ==. */
public class AuthPhase {
    public static final AuthStep UNLOCK = new AuthStep("UNLOCK");
    public static final AuthStep CONFIRM_CREATE = new AuthStep("CONFIRM_CREATE");
    public static final AuthStep CONFIRM_SIGN_IN = new AuthStep("CONFIRM_SIGN_IN");
    public static final AuthStep VERIFY = new AuthStep("VERIFY");
    public static final AuthStep VERIFYING = new AuthStep("VERIFYING");
    public static final AuthStep WORKING = new AuthStep("WORKING");
    public static final AuthStep DONE = new AuthStep("DONE");

    public final String name;

    AuthPhase(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
