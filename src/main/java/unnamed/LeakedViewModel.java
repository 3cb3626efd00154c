/*
 * Holds observable UI states, each made by VaultViewModel.state and starting as false, an empty
 * string or null, and leaves vault access, database work and lock status to subclasses.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The name the review, local-network join and import screens read VaultViewModel under; it holds
 * what they reach.
 */
public abstract class LeakedViewModel extends SignInViewModel {
    public final ObservableState isBusy = VaultViewModel.state(false);
    /**
     * A second name for isBusy: both fields hold the same state object, so a write through either
     * one shows in both.
     */
    public final ObservableState busyState = isBusy;
    public final ObservableState confirmDiscardAllState = VaultViewModel.state(false);
    /**
     * The three network-join inputs each start as an empty string.
     */
    public final ObservableState lanAddressInput = VaultViewModel.state("");
    public final ObservableState lanCodeInput = VaultViewModel.state("");
    public final ObservableState lanPassphraseInput = VaultViewModel.state("");
    public final ObservableState fileMessage = VaultViewModel.state(null);
    public final ObservableState pendingItem = VaultViewModel.state(null);

    public LeakedViewModel(AppDependencies session, ViewModelScope scope) {
        super(session, scope);
    }

    public abstract boolean isPasswordsShown();

    public abstract boolean isUnlocked();

    /**
     * Takes a continuation and returns Object, which is the shape a Kotlin suspend function has
     * when called from Java.
     */
    public abstract Object runOnDatabase(Function0 action, Object continuation);

    public abstract void setDatabaseState(SyncState state);

    /** The vault whose state DeleteFileContinuation reloads. */
    public abstract LanClient getStore();
}
