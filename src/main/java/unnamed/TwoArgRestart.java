/*
 * Re-runs showPasskeyCard with the stored text and close action when Compose restarts it; the kind
 * byte is accepted but not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 17: restarts PasskeyErrors.showPasskeyCard. */
public final class TwoArgRestart implements Function2 {
    private final int changed;
    private final RefusalScreenText text;
    private final Action onClose;

    public TwoArgRestart(byte kind, int changed, RefusalScreenText text, Action onClose) {
        this.changed = changed;
        this.text = text;
        this.onClose = onClose;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags get their lowest bit set, with no updateChangedFlags step.
        PasskeyErrors.showPasskeyCard(text, onClose, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
