/*
 * Replays syncSection with the stored model and flags when invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 10: restarts LeakedEntryComposablesKt.syncSection. */
public final class SyncRecompose implements Function2 {
    private final VaultViewModel model;
    private final int changed;

    public SyncRecompose(VaultViewModel model, int changed, byte kind) {
        this.model = model;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer goes through DialogsAliases.composer; the stored flags with bit 1 set are
        // used, not the second argument.
        LeakedEntryComposablesKt.syncSection(model, (Composer) DialogsAliases.composer(composer), this.changed | 1);
        return Unit.INSTANCE;
    }
}
