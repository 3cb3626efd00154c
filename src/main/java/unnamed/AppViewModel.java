package unnamed;

import android.app.Application;

import com.zaltalix.android.ZaltaLixApplication;

public final class AppViewModel extends b9 {

    public final VaultViewModel viewModel;

    /**
     * application must be an ZaltaLixApplication, or the cast throws ClassCastException.
     */
    public AppViewModel(Application application) {
        super();
        ZaltaLixApplication app = (ZaltaLixApplication) application;
        LanClient vault = app.getVault();
        ClipboardSyncHelper provider = (ClipboardSyncHelper) app.secureStore$delegate.getValue();
        VaultSession ops = app.getSession();
        ul scope = nf0.P(this);
        nv dispatcher = nx.a;
        hv context = hv.g;
        viewModel = new VaultViewModel(vault, provider, ops, scope, context);
    }

    /**
     * Locks the session before unregistering the listener, so the listener is still attached when
     * the lock is requested.
     */
    @Override
    public final void d() {
        VaultViewModel viewModel = this.viewModel;
        viewModel.session.lock(LockReason.USER);
        VaultSession session = viewModel.session;
        SessionListener listener = viewModel.sessionListener;
        session.listeners.remove(listener);
    }
}
