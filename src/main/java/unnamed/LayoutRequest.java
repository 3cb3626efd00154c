/*
 * Captures progress-indicator arguments so composition can later redraw the indicator by passing a
 * composer to invoke, which forwards all of them to IndicatorContent.draw.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutRequest implements BinaryAction {
    public final ProgressState state;
    public final boolean enabled;
    public final ProgressStyle source;
    public final boolean checked;
    public final long timeMillis;
    public final float scale;
    public final UiModifier modifier;

    public LayoutRequest(ProgressState state, boolean enabled, ProgressStyle source, boolean checked, long timeMillis, float scale, UiModifier modifier, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.source = source;
        this.checked = checked;
        this.timeMillis = timeMillis;
        this.scale = scale;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Change flags come from the constant 49, not from the passed integer.
        int changed = RuntimeHelpers.changedFlags(49);
        IndicatorContent.draw(state, enabled, source, checked, timeMillis, scale, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
