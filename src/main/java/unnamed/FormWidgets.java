/*
 * Forwards a text-button call straight to Dialogs.button, passing text, enabled state, click
 * action, composer and flags unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Names PasswordEntryScreen calls Dialogs' composables by. */
public abstract class FormWidgets extends DialogsAliases {
    public static final void textButton(String text, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        Dialogs.button(text, enabled, onClick, composer, changed, defaults);
    }
}
