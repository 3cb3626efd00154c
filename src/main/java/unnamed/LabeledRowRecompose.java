/*
 * Restarts two row composables that take the same five arguments. The kind picks which of them
 * reruns, so one class serves both. The captured arguments and changed flags are replayed exactly
 * as they were at the first call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts LeakedEntryComposablesKt.labeledRow (kind 0) or labeledChoiceRow (kind 1). */
public final class LabeledRowRecompose implements Function2 {
    private final String title;
    private final String subtitle;
    private final boolean checked;
    private final boolean enabled;
    private final Action onClick;
    private final int changed;
    private final byte kind;

    public LabeledRowRecompose(String title, String subtitle, boolean checked, boolean enabled, Action onClick, int changed, byte kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) DialogsAliases.composer(composer);
        // Any kind other than 0 reruns labeledChoiceRow, so kind 1 and unexpected values behave
        // the same.
        if (kind == 0) {
            // this.changed is needed here because the parameter named changed shadows the field.
            LeakedEntryComposablesKt.labeledRow(title, subtitle, checked, enabled, onClick, c, this.changed | 1);
        } else {
            LeakedEntryComposablesKt.labeledChoiceRow(title, subtitle, checked, enabled, onClick, c, this.changed | 1);
        }
        return Unit.INSTANCE;
    }
}
