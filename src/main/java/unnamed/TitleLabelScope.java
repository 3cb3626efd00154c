/*
 * Recomposes one of two dialog labels with the captured text and flags, choosing the function by
 * kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts Dialogs.Subtitle (kind 0) or Dialogs.TitleLabel (kind 1). */
public final class TitleLabelScope implements Function2 {
    public final String text;
    public final int changed;
    public final byte kind;

    public TitleLabelScope(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Any kind other than 0 takes the TitleLabel branch.
        if (kind == 0) {
            // The composer's changed argument is unused; the stored flags are passed with their
            // lowest bit set.
            Dialogs.Subtitle(text, DialogsAliases.composer(composer), this.changed | 1);
        } else {
            Dialogs.TitleLabel(text, DialogsAliases.composer(composer), this.changed | 1);
        }
        return Unit.INSTANCE;
    }
}
