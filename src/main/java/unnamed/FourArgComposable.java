/*
 * Draws a passkey sign-in confirmation: a question naming the passkey, a website line, then
 * sign-in and cancel buttons bound to the two stored actions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 3: the body of the sign-in prompt: the passkey's name and the site, then sign in or cancel. */
public final class FourArgComposable implements Function3 {
    public final String label;
    public final String site;
    public final Action onConfirm;
    public final Action onCancel;

    public FourArgComposable(String label, String site, Action onConfirm, Action onCancel, byte kind) {
        this.label = label;
        this.site = site;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        // The label and site are placed into fixed English text exactly as given, with no trimming
        // or escaping.
        DialogsAliases.subtitle("Sign in as " + label + "?", composer, 0);
        DialogsAliases.bodyText("Website: " + site, 0L, false, composer, 0, 6);
        DialogsAliases.primaryButton("Sign in", true, onConfirm, composer, 6, 0);
        DialogsAliases.textButton("Cancel", onCancel, composer, 6);
        return Unit.INSTANCE;
    }
}
