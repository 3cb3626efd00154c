/*
 * A singleton AuthResult; the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

public final class CancelResult extends AuthResult {
    public static final CancelResult INSTANCE = new CancelResult();

    private CancelResult() {
    }
}
