package unnamed;

/**
 * What runs when the app leaves the foreground: LockService is started while the vault is unlocked
 * or a copied secret waits to be cleared, and it runs the clipboard cleaner when it times out.
 */
public final class ServiceBundle {
    public final AppDependencies dependencies;
    public final ServiceFactory clipboardState;
    public final Action clipboardCleaner;
    public final ServiceFactory lockServiceStarter;

    public ServiceBundle(AppDependencies dependencies, ServiceFactory clipboardState, Action clipboardCleaner, ServiceFactory lockServiceStarter) {
        this.dependencies = dependencies;
        this.clipboardState = clipboardState;
        this.clipboardCleaner = clipboardCleaner;
        this.lockServiceStarter = lockServiceStarter;
    }

    public final void lock(LockReason reason) {
        dependencies.lock(reason);
    }

    public final void onBackground() {
        if (dependencies.activeSession.isValid() || ((ClipboardSyncHelper) clipboardState.invoke()).clipboardCopied) {
            lockServiceStarter.invoke();
        }
    }
}
