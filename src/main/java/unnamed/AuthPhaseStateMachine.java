package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The passkey request's state, kept in the view model so it survives recreation: the step (a
 * Compose state, so the screen follows it), what the vault answered, and the verification attempt.
 */
public class AuthPhaseStateMachine {
    public final CoroutineScope scope;
    public final MutableState step = state(AuthPhase.UNLOCK);
    public final MutableState creation = state(new PasskeyCreation());
    public final MutableState passkeyCreation = creation;
    public final MutableState passkeyLabel = state("");
    public final MutableState signInName = passkeyLabel;
    public final MutableState requestData = state("");
    public final MutableState origin = requestData;
    public boolean isCreate;
    public Action pendingCallback;
    public CallbackDispatcher eventListener;
    public AuthEvent pendingEvent;
    public boolean resumeAfterRecreate;
    /** Counts verification attempts; a prompt's answer counts only for the attempt it was shown for. */
    public int generation;
    public DispatchTask cancelCallback;
    public boolean cancelled;

    public AuthPhaseStateMachine(CoroutineScope scope) {
        this.scope = scope;
    }

    static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final AuthStep getStep() {
        return (AuthStep) step.getValue();
    }

    public final void setStep(AuthStep value) {
        step.setValue(value);
    }

    public final AuthStep getPhase() {
        return getStep();
    }

    public final void setPhase(AuthStep value) {
        setStep(value);
    }

    public final AuthStep current() {
        return getStep();
    }

    /** No task or prompt is running or done. */
    public final boolean canStart() {
        AuthStep s = getStep();
        return s != AuthPhase.VERIFYING && s != AuthPhase.WORKING && s != AuthPhase.DONE;
    }

    /** Back to the start, dropping what the vault answered. */
    public final void reset() {
        cancel();
        setStep(AuthPhase.UNLOCK);
        creation.setValue(new PasskeyCreation());
        passkeyLabel.setValue("");
        requestData.setValue("");
        pendingCallback = null;
    }

    /** Stops a running prompt; its late answer is ignored. */
    public final void cancel() {
        cancelled = true;
        DispatchTask callback = cancelCallback;
        cancelCallback = null;
        if (callback != null) {
            callback.invoke();
        }
    }

    /** Hands the event to the activity, or keeps it until one listens. */
    public final void emit(AuthEvent event) {
        if (eventListener != null) {
            eventListener.invoke(event);
        } else {
            pendingEvent = event;
        }
    }
}
