package unnamed;

import kotlin.Unit;

import com.zaltalix.android.MainActivity;

// Composable content of the main activity; kind selects which stage is rendered.
public final class MainContent implements BinaryAction {

    /**
     * 0 wraps the app in the theme surface, 1 provides the clipboard action, and 2 provides the
     * theme local with the activity ping. Any other value draws the app itself. Each stage builds
     * the next stage as its child, as CredentialScreenContent does.
     */
    public final byte kind;
    public final MainActivity activity;

    public MainContent(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        EmptyMarker empty = ComposerSlots.EMPTY;
        Composer composer = (Composer) p0;
        int i = (Integer) p1;
        if (!composer.shouldExecute(i & 1, (i & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        VaultViewModel viewModel = ((AppViewModel) activity.viewModel$delegate.getValue()).viewModel;
        switch (kind) {
            case 0 -> CredentialPreviewKt.Preview(ComposableLambdas.remember(-1405717316, new MainContent(activity, (byte) 1), composer), composer, 6);
            case 1 -> {
                ClipboardSyncHelper manager = viewModel.clipboardHelper;
                boolean changed = composer.changed(manager);
                Object copyAction = composer.rememberedValue();
                if (changed || copyAction == empty) {
                    copyAction = new CallbackDispatcher(1, manager, ClipboardSyncHelper.class, "copyToClipboard", "copyToClipboard(Ljava/lang/String;)V", 0, (byte) 6);
                    composer.updateRememberedValue(copyAction);
                }
                ComposableLambdas.provideCopyToClipboard((Lambda2) (ObservedAction) copyAction, ComposableLambdas.remember(1950207422, new MainContent(activity, (byte) 2), composer), composer, 48);
            }
            case 2 -> {
                boolean changed = composer.changed(viewModel);
                Object noteAction = composer.rememberedValue();
                // Any touch of the app counts as activity for the idle lock (SAR 0).
                if (changed || noteAction == empty) {
                    noteAction = new ScopedActionRunnable(0, viewModel, SignInViewModel.class, "noteActivity", "noteActivity()V", 0, (byte) 0);
                    composer.updateRememberedValue(noteAction);
                }
                ComposableLambdas.provideLocal(Dialogs.localThemeManager.get((ObservedAction) noteAction), ComposableLambdas.remember(-1780063874, new MainContent(activity, (byte) 3), composer), composer, 56);
            }
            default -> MainContentKt.MainScreen(viewModel, composer.real, 0);
        }
        return Unit.INSTANCE;
    }
}
