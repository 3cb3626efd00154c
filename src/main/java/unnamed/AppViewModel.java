/*
 * Builds a VaultViewModel from the vault client, clipboard sync helper and session held by the
 * application, plus this ViewModel's scope and the IO dispatcher. When the ViewModel is cleared,
 * it locks the session and unregisters the view model's listener.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.zaltalix.android.ZaltaLixApplication;

public final class AppViewModel extends ViewModel {

    public final VaultViewModel viewModel;

    /**
     * application must be a ZaltaLixApplication, or the cast throws ClassCastException.
     */
    public AppViewModel(Application application) {
        super();
        ZaltaLixApplication app = (ZaltaLixApplication) application;
        LanClient vault = app.getVault();
        // The delegate's value is cast to ClipboardSyncHelper, so a value of any other type throws
        // ClassCastException here.
        ClipboardSyncHelper provider = (ClipboardSyncHelper) app.secureStore$delegate.getValue();
        VaultSession ops = app.getSession();
        ViewModelScope scope = ScreenHelpers.viewModelScope(this);
        ViewModelIoDispatcher context = ViewModelIoDispatcher.INSTANCE;
        viewModel = new VaultViewModel(vault, provider, ops, scope, context);
    }

    @Override
    protected final void onCleared() {
        VaultViewModel viewModel = this.viewModel;
        // The session is locked first and the listener removed after, so the listener is still
        // registered in session.listeners while lock runs.
        viewModel.session.lock(LockReason.USER);
        VaultSession session = viewModel.session;
        SessionListener listener = viewModel.sessionListener;
        session.listeners.remove(listener);
    }
}
