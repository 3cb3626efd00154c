package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.zaltalix.android.autofill.AutofillActivity;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

// Composable content of the autofill activity; kind selects the stage, as in MainContent.
public final class AutofillContent implements BinaryAction, Lambda2, Action {

    /**
     * 0 wraps the form in the theme surface, 1 provides the clipboard action, 2 the theme local
     * with the activity ping, any other value up to 3 draws the form. 4 is the form's "saved"
     * callback and 5 its "unlocked" callback.
     */
    public final byte kind;
    public final AutofillActivity activity;

    public AutofillContent(AutofillActivity activity, byte kind) {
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
        PasswordFormViewModel viewModel = activity.getViewModel();
        switch (kind) {
            case 0 -> CredentialPreviewKt.Preview(ComposableLambdas.remember(-1886736087, new AutofillContent(activity, (byte) 1), composer), composer, 6);
            case 1 -> {
                ClipboardSyncHelper manager = (ClipboardSyncHelper) ((com.zaltalix.android.ZaltaLixApplication) activity.getApplication()).secureStore$delegate.getValue();
                boolean changed = composer.changed(manager);
                Object copyAction = composer.rememberedValue();
                if (changed || copyAction == empty) {
                    copyAction = new CallbackDispatcher(1, manager, ClipboardSyncHelper.class, "copyToClipboard", "copyToClipboard(Ljava/lang/String;)V", 0, (byte) 6);
                    composer.updateRememberedValue(copyAction);
                }
                ComposableLambdas.provideCopyToClipboard((Lambda2) (ObservedAction) copyAction, ComposableLambdas.remember(-1886736086, new AutofillContent(activity, (byte) 2), composer), composer, 48);
            }
            case 2 -> {
                boolean changed = composer.changed(viewModel);
                Object noteAction = composer.rememberedValue();
                // Any touch of the form counts as activity for the idle lock (SAR 16).
                if (changed || noteAction == empty) {
                    noteAction = new ScopedActionRunnable(0, viewModel, PasswordFormViewModel.class, "noteActivity", "noteActivity()V", 0, (byte) 16);
                    composer.updateRememberedValue(noteAction);
                }
                ComposableLambdas.provideLocal(Dialogs.localThemeManager.get((ObservedAction) noteAction), ComposableLambdas.remember(-1886736085, new AutofillContent(activity, (byte) 3), composer), composer, 56);
            }
            default -> {
                // The callbacks are the activity's: pick fills the picked entry (CD 3), change fills
                // the new password (AUH 0), cancel finishes (SAR 17).
                boolean changed = composer.changed(activity);
                Object pick = composer.rememberedValue();
                if (changed || pick == empty) {
                    pick = new CallbackDispatcher(1, activity, AutofillActivity.class, "fill", "fill(Lcom/zaltalix/android/core/Entry;)V", 0, (byte) 3);
                    composer.updateRememberedValue(pick);
                }
                Object cancel = composer.rememberedValue();
                if (changed || cancel == empty) {
                    cancel = new ScopedActionRunnable(0, activity, AutofillActivity.class, "finish", "finish()V", 0, (byte) 17);
                    composer.updateRememberedValue(cancel);
                }
                Object updated = composer.rememberedValue();
                if (changed || updated == empty) {
                    updated = new AutofillUpdateHandler(2, activity, AutofillActivity.class, "updated", "updated(Lcom/zaltalix/android/core/Entry;Ljava/lang/String;)V", 0, (byte) 0);
                    composer.updateRememberedValue(updated);
                }
                PasswordFormUtilsKt.PasswordEntryScreen(viewModel, viewModel.getSite().getDocumentName(), (Lambda2) (ObservedAction) pick,
                        new AutofillContent(activity, (byte) 4), (Action) (ObservedAction) cancel, new AutofillContent(activity, (byte) 5),
                        true, updated, composer, 8, 0);
            }
        }
        return Unit.INSTANCE;
    }

    /** Kind 4: a login was saved. The message is shown, and the new login fills the form it came from. */
    @Override
    public final Object invoke(Object message) {
        Toast.makeText(activity, (String) message, 0).show();
        Intent intent = activity.getIntent();
        String p = "com.zaltalix.android.autofill.";
        List passwords = Icons.getStringListExtra(intent, p + "NEW_PASSWORDS");
        if (passwords.isEmpty()) {
            passwords = Icons.getStringListExtra(intent, p + "PASSWORDS");
        }
        // A save from onSaveRequest has no fields to fill.
        if (passwords.isEmpty()) {
            activity.finish();
            return Unit.INSTANCE;
        }
        PasswordFormViewModel viewModel = activity.getViewModel();
        String username = (String) viewModel.username.getValue();
        LinkedHashMap values = new LinkedHashMap();
        for (Object id : Icons.getStringListExtra(intent, p + "USERNAMES")) {
            values.put(id, username);
        }
        for (Object id : passwords) {
            values.put(id, viewModel.getGeneratedPassword());
        }
        activity.finishWithDataset(DatasetBuilder.build(activity, (String) viewModel.siteName.getValue(), username, values));
        return Unit.INSTANCE;
    }

    /** Kind 5: the vault was unlocked in the form; it reads the vault again. */
    @Override
    public final Object invoke() {
        activity.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}
