package unnamed;

/** check()'s failure under the text input's name. */
public class StateChecks {
    public static void reportIllegalState(String message) {
        Failures.illegalState(message);
    }
}
