/*
 * Keeps PasskeyErrors.showLabeledPrompt's arguments, so that Compose can rerun that prompt alone
 * without recomposing its caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PasskeyErrors.showLabeledPrompt. */
public final class LabeledPromptRestart implements Function2 {
    private final String label;
    private final String site;
    private final Action onConfirm;
    private final Action onCancel;
    private final int changed;

    public LabeledPromptRestart(String label, String site, Action onConfirm, Action onCancel, int changed) {
        this.label = label;
        this.site = site;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The captured flags are used, not the runtime's changed argument, and their low bit is
        // set on each replay.
        PasskeyErrors.showLabeledPrompt(label, site, onConfirm, onCancel, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
