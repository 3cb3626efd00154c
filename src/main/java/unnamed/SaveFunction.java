/*
 * Saves a ScrollOffsetState as the two-element list that RestoreFunction reads back.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Saves a ScrollOffsetState as [offset, vertical]. */
public final class SaveFunction implements Function2 {
    public SaveFunction(byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object value) {
        ScrollOffsetState state = (ScrollOffsetState) value;
        // The second element is true only for the Vertical axis, so any other axis is restored as
        // Horizontal.
        return kotlin.collections.CollectionsKt.listOf(state.offset.get(), state.animation.getValue() == ScrollAxis.Vertical);
    }
}
