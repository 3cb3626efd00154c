/*
 * Recomposes the toggle card with the captured text, state, callback and both flag words.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts Dialogs.ToggleCard. */
public final class ToggleCardScope implements Function2 {
    public final String text;
    public final boolean active;
    public final Action onToggle;
    public final int changed;
    public final int changed1;

    public ToggleCardScope(String text, boolean active, Action onToggle, int changed, int changed1) {
        this.text = text;
        this.active = active;
        this.onToggle = onToggle;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the first flag word gets its lowest bit set; changed1 is passed as stored, and the
        // composer's own changed argument is unused.
        Dialogs.ToggleCard(text, active, onToggle, DialogsAliases.composer(composer), this.changed | 1, changed1);
        return Unit.INSTANCE;
    }
}
