/*
 * A state holder that adds no fields or behaviour to AuthPhaseStateMachine.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class AuthState extends AuthPhaseStateMachine {
    public AuthState(CoroutineScope scope) {
        super(scope);
    }
}
