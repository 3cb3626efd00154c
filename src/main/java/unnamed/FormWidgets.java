package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Names PasswordEntryScreen calls Dialogs' composables by. */
public abstract class FormWidgets {
    public static final void bodyText(String text, long color, boolean bold, Composer2 composer, int changed, int defaults) {
        Dialogs.HeaderText(text, color, bold, composer, changed, defaults);
    }

    public static final void primaryButton(String text, boolean enabled, Function0 onClick, Composer2 composer, int changed, int defaults) {
        Dialogs.button(text, enabled, onClick, composer, changed, defaults);
    }

    public static final void textButton(String text, boolean enabled, Function0 onClick, Composer2 composer, int changed, int defaults) {
        Dialogs.button(text, enabled, onClick, composer, changed, defaults);
    }

    public static final void progressText(String text, Composer2 composer, int changed) {
        Dialogs.TitleLabel(text, composer, changed);
    }

    public static final void textField(String value, Function1 onValueChange, String label, Modifier modifier, String hint, String supportingText, String error,
            boolean enabled, boolean readOnly, boolean singleLine, boolean allowMultiline, int maxLines, int minLines, int maxLength,
            Function0 onConfirm, Object trailingIcon, Composer2 composer, int changed, int changed1, int defaults) {
        Dialogs.textField(value, onValueChange, label, modifier, hint, supportingText, error, enabled, readOnly, singleLine, allowMultiline,
                maxLines, minLines, maxLength, onConfirm, trailingIcon, composer, changed, changed1, defaults);
    }
}
