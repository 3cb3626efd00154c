/*
 * A restart lambda that calls a composable again with the model and state it captured; its kind
 * decides which composable runs and what type the state is cast to.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts LeakedEntryComposablesKt.syncStepList (kind 18) or lostDeviceSection (kind 19). */
public final class LostDeviceRecompose implements Function2 {
    private final byte kind;
    private final int changed;
    private final VaultViewModel model;
    private final Object state;

    public LostDeviceRecompose(byte kind, int changed, VaultViewModel model, Object state) {
        this.kind = kind;
        this.changed = changed;
        this.model = model;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer argument of invoke is used, but its changed argument is not; the captured
        // changed value is passed instead.
        Composer c = (Composer) DialogsAliases.composer(composer);
        // Any kind other than 18 takes the lostDeviceSection branch, so state must then be a
        // LostDeviceForm, or the cast throws.
        if (kind == 18) {
            // OR-ing with 1 sets the lowest flag bit of the captured value, so 4 becomes 5.
            LeakedEntryComposablesKt.syncStepList(model, (DeviceState) state, c, this.changed | 1);
        } else {
            LeakedEntryComposablesKt.lostDeviceSection(model, (LostDeviceForm) state, c, this.changed | 1);
        }
        return Unit.INSTANCE;
    }
}
