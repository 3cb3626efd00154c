/*
 * A recompose callback that reruns LeakedEntryComposablesKt.rolloverSection with the view model
 * and rollover progress it captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts LeakedEntryComposablesKt.rolloverSection (kinds 0-1 are its two exits). */
public final class RolloverRecompose implements Function2 {
    private final VaultViewModel model;
    private final RolloverProgress progress;
    private final int changed;

    public RolloverRecompose(VaultViewModel model, RolloverProgress progress, int changed, byte kind) {
        this.model = model;
        this.progress = progress;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Passes the captured changed flags with bit 0 set, not the runtime's second argument, and
        // wraps the raw composer through DialogsAliases first; the kind byte is unused.
        LeakedEntryComposablesKt.rolloverSection(model, progress, (Composer) DialogsAliases.composer(composer), this.changed | 1);
        return Unit.INSTANCE;
    }
}
