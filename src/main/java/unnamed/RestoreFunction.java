/*
 * Rebuilds a ScrollOffsetState from the two-element list that SaveFunction writes.
 */
package unnamed;

import java.util.List;

/** Restores a ScrollOffsetState from what SaveFunction saved. */
public final class RestoreFunction implements kotlin.jvm.functions.Function1 {
    public RestoreFunction(byte kind) {
    }

    @Override
    public Object invoke(Object saved) {
        List list = (List) saved;
        // Index 1 picks the axis, with true meaning Vertical, and index 0 is the float offset; for
        // example, [12.5, false] restores a Horizontal state at 12.5.
        return new ScrollOffsetState((Boolean) list.get(1) ? ScrollAxis.Vertical : ScrollAxis.Horizontal, (Float) list.get(0));
    }
}
