/*
 * When its composition is restarted, re-runs leakMarkSection with the captured model, entry name
 * and leak report.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts LeakedEntryComposablesKt.leakMarkSection (kinds 0-2 are its three exits). */
public final class LeakMarkRecompose implements Function2 {
    private final VaultViewModel model;
    private final String entryName;
    private final LeakReport leakReport;
    private final int changed;

    /**
     * The kind byte is not stored, so every instance calls the same section.
     */
    public LeakMarkRecompose(VaultViewModel model, String entryName, LeakReport leakReport, int changed, byte kind) {
        this.model = model;
        this.entryName = entryName;
        this.leakReport = leakReport;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed flags passed to invoke are ignored; the flags captured at construction go
        // back with their lowest bit set.
        LeakedEntryComposablesKt.leakMarkSection(model, entryName, leakReport, (Composer) DialogsAliases.composer(composer), this.changed | 1);
        return Unit.INSTANCE;
    }
}
