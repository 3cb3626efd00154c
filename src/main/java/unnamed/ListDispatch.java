/*
 * Places every measured placeable in the list at offset (0, 0), in list order, when invoked with a
 * Placement. Opcode 0 uses placeRelative, opcode 1 placeAt and any other opcode
 * placeRelativeWithLayer. Each case returns the unit object.
 */
package unnamed;

import java.util.ArrayList;

public final class ListDispatch implements Lambda2 {

    public final byte opcode;

    public final ArrayList items;

    public ListDispatch(ArrayList items, byte opcode) {
        this.opcode = opcode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        byte opcode = this.opcode;
        ArrayList arrayList = this.items;
        UnitObject unit = UnitObject.INSTANCE;
        Placement placement = (Placement) obj;
        switch (opcode) {
            case 0:
                // The size is read once before the loop, so the list must not change while
                // placing.
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    Placement.placeRelative(placement, (MeasuredPlaceable) arrayList.get(i), 0, 0);
                }
                return unit;
            case 1:
                int size2 = arrayList.size();
                for (int i = 0; i < size2; i++) {
                    Placement.placeAt(placement, (MeasuredPlaceable) arrayList.get(i), 0, 0);
                }
                return unit;
            default:
                int size3 = arrayList.size();
                for (int i = 0; i < size3; i++) {
                    Placement.placeRelativeWithLayer(placement, (MeasuredPlaceable) arrayList.get(i), 0, 0);
                }
                return unit;
        }
    }
}
