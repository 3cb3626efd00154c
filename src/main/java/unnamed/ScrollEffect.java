package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** Drops the drag in progress when the position leaves or changes. */
public final class ScrollEffect implements Lambda2 {
    public final MutableValue drag;
    public final ScrollPosition position;

    public ScrollEffect(MutableValue drag, ScrollPosition position) {
        this.drag = drag;
        this.position = position;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) () -> drag.setValue(null);
    }
}
