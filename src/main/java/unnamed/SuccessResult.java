/*
 * An AuthResult for a success, holding whether it was a registration and the server's response.
 */
package unnamed;

public final class SuccessResult extends AuthResult {
    public final boolean isRegistration;
    public final ServerResponse response;

    public SuccessResult(boolean isRegistration, ServerResponse response) {
        this.isRegistration = isRegistration;
        this.response = response;
    }
}
