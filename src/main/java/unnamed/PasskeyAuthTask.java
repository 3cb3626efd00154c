/*
 * invoke makes a fresh task through create, carrying over state, isCreate and callback, and runs
 * it at once with Unit. invokeSuspend then calls the callback directly, so the vault call runs on
 * the coroutine's own dispatcher.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Runs the verify callback (the vault call) for the state, then reports its event and marks the state DONE. */
public final class PasskeyAuthTask extends SuspendLambda implements BinaryAction {
    public final AuthState state;
    public final boolean isCreate;
    public final Action callback;

    public PasskeyAuthTask(AuthState state, boolean isCreate, Action callback, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.isCreate = isCreate;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PasskeyAuthTask) this.create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new PasskeyAuthTask(state, isCreate, callback, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before the callback runs.
        ResultKt.throwOnFailure(result);
        AuthEvent event = (AuthEvent) callback.invoke();
        // The step is set before the event is emitted, so the state already reads DONE when the
        // event goes out.
        state.setStep(AuthPhase.DONE);
        state.emit(event);
        return kotlin.Unit.INSTANCE;
    }
}
