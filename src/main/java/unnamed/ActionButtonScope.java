/*
 * Keeps the arguments of one Dialogs.ActionButton call and reruns it with the same text, enabled
 * flag, click action and both flag words whenever it is invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts Dialogs.ActionButton. */
public final class ActionButtonScope implements Function2 {
    public final String text;
    public final boolean enabled;
    public final Action onClick;
    public final int changed;
    public final int changed1;

    public ActionButtonScope(String text, boolean enabled, Action onClick, int changed, int changed1) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the first flag word gets its lowest bit set; changed1 is passed on unchanged.
        Dialogs.ActionButton(text, enabled, onClick, DialogsAliases.composer(composer), this.changed | 1, changed1);
        return Unit.INSTANCE;
    }
}
