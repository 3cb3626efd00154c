/*
 * Exposes the model members the sign-in actions call.
 */
package unnamed;

/**
 * The name the sign-in actions (ScopedActionRunnable, BranchingContinuation) cast VaultViewModel
 * to; it holds what they reach.
 */
public abstract class SignInViewModel {
    /**
     * Kept as the app's dependency holder and the scope coroutines run in.
     */
    public final AppDependencies session;
    public final ViewModelScope scope;
    /**
     * Mutable and written from outside; nothing here sets it after construction.
     */
    public int vaultMode;

    public SignInViewModel(AppDependencies session, ViewModelScope scope) {
        this.session = session;
        this.scope = scope;
    }

    /**
     * Implementations decide how notices and sync messages reach the screen.
     */
    public abstract void setNotice(String notice);

    public abstract void setSyncMessage(String message);

    public abstract void cancel();

    public abstract Object currentOperation();

    public abstract boolean isBusy();

    public abstract void setOperation(Object operation);

    public abstract void back();

    public abstract void submitLogin();

    public abstract void createDatabase();

    /**
     * Pushes a destination onto the screen stack; back presumably pops it, but the implementation
     * decides.
     */
    public abstract void pushScreen(LoadState screen);

    public abstract void proceed();
}
