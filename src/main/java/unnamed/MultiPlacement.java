/*
 * Placement block that receives the Placement when invoked and places each measured placeable in
 * list order.
 */
package unnamed;

import java.util.List;

/** Places every placeable at the top start corner. */
public final class MultiPlacement implements Lambda2 {
    public final List placeables;
    public final byte kind;

    public MultiPlacement(List placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placement) {
        // Indexed loop that reads size() on every pass. The casts throw if the argument is not a
        // Placement or an element is not a Placeable.
        for (int i = 0; i < placeables.size(); i++) {
            Placement.placeRelative((Placement) placement, (Placeable) placeables.get(i), 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
