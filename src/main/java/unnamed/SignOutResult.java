package unnamed;

/** The native words of signOutDevice, in AccountLoginJob's ordinal order. */
public enum SignOutResult {
    OK,
    NOT_A_DEVICE,
    WRONG_PASSWORD,
    TOO_MANY_ATTEMPTS,
    LOGGED_OUT,
    SIGNED_OUT,
    UNREACHABLE
}
