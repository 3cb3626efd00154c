/*
 * Renders the credential screen as a chain of composable stages, where each stage builds the next
 * one with a higher caseIndex. Stage 0 applies the preview surface. Stage 1 supplies a
 * clipboard-copy callback taken from the application's secure store. Stage 2 provides a
 * theme-manager local bound to the view model's noteActivity. The default stage reads the
 * activity's auth phase and shows either an account dialog or the password entry screen. Every
 * callback is remembered in the composer and rebuilt only when the object it is bound to changes.
 */
package unnamed;

import kotlin.Unit;
import android.app.Application;

import com.zaltalix.android.ZaltaLixApplication;
import com.zaltalix.android.credentials.CredentialActivity;

// Composable content of the credential screen; caseIndex selects which part is rendered.
public final class CredentialScreenContent implements BinaryAction {

    /**
     * Values 0, 1 and 2 pick their own branch, and any other value (stage 1 creates 3) takes the
     * default branch.
     */
    public final byte caseIndex;
    /**
     * The activity supplies all state and callbacks, and it is handed unchanged to each nested
     * stage.
     */
    public final CredentialActivity activity;

    @Override
    public final Object invoke(Object p0, Object p1) {
        // rememberedValue returns this sentinel when nothing has been stored in the slot yet, so a
        // match means the slot must be filled.
        EmptyMarker empty = ComposerSlots.EMPTY;
        return switch (this.caseIndex) {
            case 0 -> {
                Composer composer = (Composer) p0;
                int i = (Integer) p1;
                if (!composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The remembered lambda under this key stays stable across recompositions, so
                    // the preview wraps stage 1 without rebuilding it each time.
                    CredentialPreviewKt.Preview(ComposableLambdas.remember(-90947332, new CredentialScreenContent(this.activity, (byte) 1), composer), composer, 6);
                }
                yield Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) p0;
                int i = (Integer) p1;
                if (!composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    final CredentialActivity context = this.activity;
                    Application application = context.getApplication();
                    // The application must be a ZaltaLixApplication, otherwise this cast throws
                    // ClassCastException.
                    ClipboardSyncHelper manager = (ClipboardSyncHelper) ((ZaltaLixApplication) application).secureStore$delegate.getValue();
                    boolean changed = composer.changed(manager);
                    Object copyAction = composer.rememberedValue();
                    // The copy callback is recreated whenever a different manager instance
                    // arrives, so it always calls copyToClipboard on the current manager.
                    if (changed || copyAction == empty) {
                        copyAction = new CallbackDispatcher(1, manager, ClipboardSyncHelper.class, "copyToClipboard", "copyToClipboard(Ljava/lang/String;)V", 0, (byte) 6);
                        composer.updateRememberedValue(copyAction);
                    }
                    // Stage 1 wraps stage 2, so everything rendered below can reach the copy
                    // callback.
                    ComposableLambdas.provideCopyToClipboard((Lambda2) (ObservedAction) copyAction, ComposableLambdas.remember(-1109343230, new CredentialScreenContent(context, (byte) 2), composer), composer, 48);
                }
                yield Unit.INSTANCE;
            }
            case 2 -> {
                Composer composer = (Composer) p0;
                int i = (Integer) p1;
                if (!composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    LocalThemeManager localThemeManager = Dialogs.localThemeManager;
                    PasswordFormViewModel credentialViewModel = this.activity.getCredentialViewModel();
                    boolean changed = composer.changed(credentialViewModel);
                    Object noteAction = composer.rememberedValue();
                    // The same remember-unless-changed pattern is keyed on the view model here, so
                    // a new view model gets a fresh noteActivity callback.
                    if (changed || noteAction == empty) {
                        noteAction = new ScopedActionRunnable(0, credentialViewModel, PasswordFormViewModel.class, "noteActivity", "noteActivity()V", 0, (byte) 25);
                        composer.updateRememberedValue(noteAction);
                    }
                    // The theme-manager local is built from the note callback and wraps stage 3,
                    // which is the default branch.
                    ComposableLambdas.provideLocal(localThemeManager.get((ObservedAction) noteAction), ComposableLambdas.remember(-1339754302, new CredentialScreenContent(this.activity, (byte) 3), composer), composer, 56);
                }
                yield Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) p0;
                int i = (Integer) p1;
                if (!composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    final CredentialActivity context = this.activity;
                    String title = context.getRequestTitle();
                    AuthPhaseStateMachine authState = context.getAuthState();
                    AuthPhase phase = authState.current();
                    // Both WORKING and DONE count as working, so a passkey request in those phases
                    // still takes the dialog branch while the view model reports locked.
                    boolean isWorking = phase == AuthPhase.WORKING || phase == AuthPhase.DONE;
                    // The dialog is shown only for a passkey purpose outside UNLOCK that is either
                    // unlocked or working. For example, passkey in VERIFY and unlocked gives the
                    // dialog, but passkey in VERIFY while locked and not working falls through to
                    // the entry screen.
                    if (context.isPasskeyPurpose() && phase != AuthPhase.UNLOCK && (context.getCredentialViewModel().isUnlocked() || isWorking)) {
                        // Distinct replace-group keys keep each branch's remembered slots
                        // separate, so switching branches does not hand one branch's values to the
                        // other.
                        composer.startReplaceGroup(511072670);
                        if (phase == AuthPhase.VERIFY) {
                            composer.startReplaceGroup(511111668);
                            boolean changed = composer.changed(context);
                            Object unlockAction = composer.rememberedValue();
                            if (changed || unlockAction == empty) {
                                unlockAction = new CredentialUnlockCoroutine(context, null, (byte) 1);
                                composer.updateRememberedValue(unlockAction);
                            }
                            // Only in VERIFY, an unlock coroutine remembered per activity is
                            // passed to animateValue along with the current phase.
                            FiniteAnimatable.animateValue((BinaryAction) unlockAction, composer, phase);
                            composer.end(false);
                        } else {
                            // An empty group keeps both arms of this if structurally balanced for
                            // the composer.
                            composer.startReplaceGroup(511307712);
                            composer.end(false);
                        }
                        // Content counts as authenticated in every phase except CONFIRM_CREATE and
                        // CONFIRM_SIGN_IN.
                        boolean authenticatedContent = phase != AuthPhase.CONFIRM_CREATE && phase != AuthPhase.CONFIRM_SIGN_IN;
                        PasswordEntryContentKt.AlmondAccountDialog(title, context.getCredentialViewModel().getSite().getDocumentName(), authenticatedContent, ComposableLambdas.remember(245881737, new ConfirmAction(phase, context, (byte) 4), composer), composer, 3072);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(512059586);
                        // A passkey request that is still locked outside UNLOCK installs a dismiss
                        // effect in addition to the entry screen below.
                        if (context.isPasskeyPurpose() && !context.getCredentialViewModel().isUnlocked() && phase != AuthPhase.UNLOCK) {
                            composer.startReplaceGroup(512139411);
                            boolean changed = composer.changed(context);
                            Object dismissAction = composer.rememberedValue();
                            if (changed || dismissAction == empty) {
                                dismissAction = new DismissAction(context, (byte) 0);
                                composer.updateRememberedValue(dismissAction);
                            }
                            FiniteAnimatable.dismissEffect((Action) dismissAction, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(512459424);
                            composer.end(false);
                        }
                        // The four callbacks below are each remembered against the activity. Their
                        // order of rememberedValue reads must stay fixed, because the composer
                        // hands back slots in call order.
                        PasswordFormViewModel viewModel = context.getCredentialViewModel();
                        boolean changed = composer.changed(context);
                        Object signInAction = composer.rememberedValue();
                        if (changed || signInAction == empty) {
                            // This callback is bound to the activity's signIn, which takes an
                            // Entry. saved below takes a String, and cancel and unlocked take
                            // nothing.
                            signInAction = new CallbackDispatcher(1, context, CredentialActivity.class, "signIn", "signIn(Lcom/zaltalix/android/core/Entry;)V", 0, (byte) 7);
                            composer.updateRememberedValue(signInAction);
                        }
                        Lambda2 onSignIn = (Lambda2) (ObservedAction) signInAction;
                        boolean changed2 = composer.changed(context);
                        Object savedAction = composer.rememberedValue();
                        if (changed2 || savedAction == empty) {
                            savedAction = new CallbackDispatcher(1, context, CredentialActivity.class, "saved", "saved(Ljava/lang/String;)V", 0, (byte) 8);
                            composer.updateRememberedValue(savedAction);
                        }
                        Lambda2 onSaved = (Lambda2) (ObservedAction) savedAction;
                        boolean changed3 = composer.changed(context);
                        Object cancelAction = composer.rememberedValue();
                        if (changed3 || cancelAction == empty) {
                            cancelAction = new ScopedActionRunnable(0, context, CredentialActivity.class, "cancel", "cancel()V", 0, (byte) 29);
                            composer.updateRememberedValue(cancelAction);
                        }
                        Action onCancel = (Action) (ObservedAction) cancelAction;
                        boolean changed4 = composer.changed(context);
                        Object unlockedAction = composer.rememberedValue();
                        if (changed4 || unlockedAction == empty) {
                            unlockedAction = new DispatchTask(0, context, CredentialActivity.class, "unlocked", "unlocked()V", 0, (byte) 0);
                            composer.updateRememberedValue(unlockedAction);
                        }
                        PasswordFormUtilsKt.PasswordEntryScreen(viewModel, title, onSignIn, onSaved, onCancel, (Action) (ObservedAction) unlockedAction, false, null, composer, 8, 192);
                        composer.end(false);
                    }
                }
                yield Unit.INSTANCE;
            }
        };
    }

    /**
     * Each stage creates the next stage through this constructor, passing the same activity and a
     * caseIndex one higher.
     */
    public CredentialScreenContent(CredentialActivity credentialActivity, byte by) {
        this.caseIndex = by;
        this.activity = credentialActivity;
    }
}
