/*
 * Captures every argument of one Dialogs.TextInputDialog call, including its two changed-flag
 * words and its defaults mask, so the dialog can be composed again later. invoke replays the call
 * with the same values in the same order. Only the composer, which comes in as invoke's argument
 * and goes through DialogsAliases.composer, and bit 0 of the first flag word differ from the
 * original call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts Dialogs.TextInputDialog with its arguments. */
public final class TextInputDialogScope implements Function2 {
    public final String title;
    public final Lambda2 onDismiss;
    public final String message;
    public final Modifier modifier;
    public final String label;
    public final String hint;
    public final String supportingText;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final boolean allowMultiline;
    public final int maxLines;
    public final int minLines;
    public final int maxLength;
    public final Action onConfirm;
    public final ComposableSlot trailingIcon;
    /**
     * changed and changed1 are the captured call's two changed-flag words, and defaults is its
     * mask of parameters left at their defaults. All three are handed back as received, except
     * that bit 0 is set in changed.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TextInputDialogScope(String title, Lambda2 onDismiss, String message, Modifier modifier, String label, String hint, String supportingText, boolean enabled, boolean readOnly, boolean singleLine, boolean allowMultiline, int maxLines, int minLines, int maxLength, Action onConfirm, ComposableSlot trailingIcon, int changed, int changed1, int defaults) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.message = message;
        this.modifier = modifier;
        this.label = label;
        this.hint = hint;
        this.supportingText = supportingText;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.allowMultiline = allowMultiline;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.maxLength = maxLength;
        this.onConfirm = onConfirm;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the first flag word gets bit 0; changed1 and defaults pass through untouched. The
        // parameter named changed hides the field, so the field is read through this.
        Dialogs.TextInputDialog(title, onDismiss, message, modifier, label, hint, supportingText, enabled, readOnly, singleLine, allowMultiline, maxLines, minLines, maxLength, onConfirm, trailingIcon, DialogsAliases.composer(composer), this.changed | 1, changed1, defaults);
        return Unit.INSTANCE;
    }
}
