/*
 * A composable lambda with two roles chosen by kind: a non-zero kind re-runs Dialogs.ErrorSnackbar
 * with the saved arguments, while kind 0 draws the snackbar's body as the message text followed by
 * a Dismiss button that calls onDismiss.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts Dialogs.ErrorSnackbar, or (built without flags) is the snackbar's content: the text and a
 * Dismiss button.
 */
public final class ErrorSnackbarScope implements Function2 {
    public final String title;
    public final String message;
    public final Action onDismiss;
    public final int changed;
    public final byte kind;

    public ErrorSnackbarScope(String title, String message, Action onDismiss, int changed, byte kind) {
        this.title = title;
        this.message = message;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Content form: changed and kind are both zero, so invoke always takes the content branch.
     */
    public ErrorSnackbarScope(String title, String message, Action onDismiss) {
        this(title, message, onDismiss, 0, (byte) 0);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = DialogsAliases.composer(composer);
        if (kind != 0) {
            // Re-enters the composable with the saved change flags, setting their lowest bit as a
            // restart call does.
            Dialogs.ErrorSnackbar(title, message, onDismiss, c, this.changed | 1);
        } else {
            // Only message is drawn in this branch; title is not read here.
            Dialogs.HeaderText(message, 0L, false, c, 0, 6);
            Dialogs.TextButton("Dismiss", onDismiss, c, 6);
        }
        return Unit.INSTANCE;
    }
}
