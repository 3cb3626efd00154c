/*
 * When its composition restarts, re-runs leakedTitle, passing only the captured flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts LeakedEntryComposablesKt.leakedTitle. */
public final class LeakedLabelRecompose implements Function2 {
    private final int changed;

    public LeakedLabelRecompose(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is ignored; the stored flags go back with their lowest bit set.
        LeakedEntryComposablesKt.leakedTitle((Composer) DialogsAliases.composer(composer), this.changed | 1);
        return Unit.INSTANCE;
    }
}
