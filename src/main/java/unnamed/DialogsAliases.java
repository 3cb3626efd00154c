/*
 * Maps the many names screens use onto a few Dialogs composables. Text names go to HeaderText,
 * enabled buttons to ActionButton, text and link buttons to TextButton, spacing names to
 * IconPlaceholder, headings to Subtitle, progress names to TitleLabel, and both field names to
 * TextInputDialog. The helpers composer, lambda and lambda2 adapt arguments: a value that already
 * has the wrapper type passes through, and anything else is wrapped. Composers, change masks and
 * default masks are forwarded untouched, so the aliases add no restart or skip logic of their own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The other names the screens call Dialogs' composables by; Dialogs inherits them. */
public abstract class DialogsAliases {
    /** The composer a restart or slot receives: the wrapper, or the real one to wrap. */
    static Composer composer(Object c) {
        // An existing wrapper is returned as is, so wrappers never nest. Any other value must be a
        // Compose runtime Composer, or the cast throws ClassCastException.
        return c instanceof Composer ? (Composer) c : new Composer((androidx.compose.runtime.Composer) c);
    }

    static Action lambda(Function0 f) {
        // An Action passes through unchanged. Any other Function0 gets a fresh anonymous Action
        // that forwards invoke, so two calls with the same plain function yield distinct objects.
        // A null f is also wrapped, and throws NullPointerException only when the wrapper is
        // invoked.
        return f instanceof Action ? (Action) f : new Action() {
            @Override
            public Object invoke() {
                return f.invoke();
            }
        };
    }

    static Lambda2 lambda2(Function1 f) {
        // The same adapting for one-argument functions: a Lambda2 passes through, and anything
        // else is wrapped to forward invoke(p1).
        return f instanceof Lambda2 ? (Lambda2) f : new Lambda2() {
            @Override
            public Object invoke(Object p1) {
                return f.invoke(p1);
            }
        };
    }

    /**
     * bodyText, paragraph, headerText and message all forward identically to HeaderText, so they
     * cannot look different unless one is given its own body.
     */
    public static final void bodyText(String text, long color, boolean bold, Composer composer, int changed, int defaults) {
        Dialogs.HeaderText(text, color, bold, composer, changed, defaults);
    }

    public static final void paragraph(String text, long color, boolean bold, Composer composer, int changed, int defaults) {
        Dialogs.HeaderText(text, color, bold, composer, changed, defaults);
    }

    public static final void headerText(String text, long color, boolean bold, Composer composer, int changed, int defaults) {
        Dialogs.HeaderText(text, color, bold, composer, changed, defaults);
    }

    public static final void message(String text, long color, boolean bold, Composer composer, int changed, int defaults) {
        Dialogs.HeaderText(text, color, bold, composer, changed, defaults);
    }

    /**
     * Button names with an enabled flag go to ActionButton, with the click handler adapted to an
     * Action first.
     */
    public static final void primaryButton(String text, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        Dialogs.ActionButton(text, enabled, lambda(onClick), composer, changed, defaults);
    }

    public static final void PrimaryButton(String text, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        Dialogs.ActionButton(text, enabled, lambda(onClick), composer, changed, defaults);
    }

    public static final void button(String text, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        Dialogs.ActionButton(text, enabled, lambda(onClick), composer, changed, defaults);
    }

    public static final void secondaryButton(String text, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        Dialogs.ActionButton(text, enabled, lambda(onClick), composer, changed, defaults);
    }

    public static final void SecondaryButton(String text, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        Dialogs.ActionButton(text, enabled, lambda(onClick), composer, changed, defaults);
    }

    public static final void toggleCard(String text, boolean active, Function0 onToggle, Composer composer, int changed, int defaults) {
        Dialogs.ToggleCard(text, active, lambda(onToggle), composer, changed, defaults);
    }

    /**
     * This four-argument secondaryButton, which has no enabled flag, goes to TextButton. The
     * six-argument overload goes to ActionButton, so the argument list alone decides which look a
     * call gets.
     */
    public static final void secondaryButton(String text, Function0 onClick, Composer composer, int changed) {
        Dialogs.TextButton(text, lambda(onClick), composer, changed);
    }

    public static final void textButton(String text, Function0 onClick, Composer composer, int changed) {
        Dialogs.TextButton(text, lambda(onClick), composer, changed);
    }

    public static final void linkButton(String text, Function0 onClick, Composer composer, int changed) {
        Dialogs.TextButton(text, lambda(onClick), composer, changed);
    }

    /**
     * Each spacing name passes its size straight to IconPlaceholder.
     */
    public static final void spacer(int size, Composer composer, int changed) {
        Dialogs.IconPlaceholder(size, composer, changed);
    }

    public static final void iconPlaceholder(int size, Composer composer, int changed) {
        Dialogs.IconPlaceholder(size, composer, changed);
    }

    public static final void verticalSpace(int size, Composer composer, int changed) {
        Dialogs.IconPlaceholder(size, composer, changed);
    }

    public static final void gap(int size, Composer composer, int changed) {
        Dialogs.IconPlaceholder(size, composer, changed);
    }

    /**
     * Heading names render through Subtitle.
     */
    public static final void heading(String text, Composer composer, int changed) {
        Dialogs.Subtitle(text, composer, changed);
    }

    public static final void sectionTitle(String text, Composer composer, int changed) {
        Dialogs.Subtitle(text, composer, changed);
    }

    public static final void subtitle(String text, Composer composer, int changed) {
        Dialogs.Subtitle(text, composer, changed);
    }

    /**
     * Progress names render through TitleLabel.
     */
    public static final void progressRow(String text, Composer composer, int changed) {
        Dialogs.TitleLabel(text, composer, changed);
    }

    public static final void progressText(String text, Composer composer, int changed) {
        Dialogs.TitleLabel(text, composer, changed);
    }

    public static final void loading(String text, Composer composer, int changed) {
        Dialogs.TitleLabel(text, composer, changed);
    }

    public static final void ProgressLabel(String text, Composer composer, int changed) {
        Dialogs.TitleLabel(text, composer, changed);
    }

    public static final void textField(String value, Function1 onValueChange, String label, Modifier modifier, String hint, String supportingText, String error,
            boolean enabled, boolean readOnly, boolean singleLine, boolean allowMultiline, int maxLines, int minLines, int maxLength,
            Function0 onConfirm, Object trailingIcon, Composer composer, int changed, int changed1, int defaults) {
        // A missing onConfirm stays null instead of becoming a wrapper around null. trailingIcon
        // is cast to ComposableSlot: null passes the cast, but any other type fails with
        // ClassCastException.
        Dialogs.TextInputDialog(value, lambda2(onValueChange), label, modifier, hint, supportingText, error, enabled, readOnly, singleLine,
                allowMultiline, maxLines, minLines, maxLength, onConfirm == null ? null : lambda(onConfirm), (ComposableSlot) trailingIcon,
                composer, changed, changed1, defaults);
    }

    public static final void PasswordField(String value, Function1 onValueChange, String label, Modifier modifier, String hint, String supportingText, String error,
            boolean enabled, boolean readOnly, boolean singleLine, boolean allowMultiline, int maxLines, int minLines, int maxLength,
            Function0 onConfirm, Object trailingIcon, Composer composer, int changed, int changed1, int defaults) {
        // Forwards every argument to textField unchanged, including singleLine and maxLength, so a
        // password field gets no settings of its own at this layer.
        textField(value, onValueChange, label, modifier, hint, supportingText, error, enabled, readOnly, singleLine, allowMultiline,
                maxLines, minLines, maxLength, onConfirm, trailingIcon, composer, changed, changed1, defaults);
    }

    /** A screen body: its content runs in the column the host lays the current screen out in. */
    public static final void scaffold(ComposableBlock content, Composer composer, int changed) {
        // Runs content directly in ColumnScope.INSTANCE with the caller's composer and mask,
        // adding no group or layout of its own.
        content.invoke(ColumnScope.INSTANCE, composer, changed);
    }
}
