/*
 * A passkey step value whose constructor only passes its name to AuthPhase.
 */
package unnamed;

public final class AuthStep extends AuthPhase {
    AuthStep(String name) {
        super(name);
    }
}
