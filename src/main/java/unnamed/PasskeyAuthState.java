package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * An AuthState built on the given coroutine scope, adding nothing.
 */
public final class PasskeyAuthState extends AuthState {
    public PasskeyAuthState(CoroutineScope scope) {
        super(scope);
    }
}
