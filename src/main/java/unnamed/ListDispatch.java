package unnamed;

import java.util.ArrayList;

/**
 * Places every item at offset (0, 0). The opcode picks which placement call is used.
 */
public final class ListDispatch implements r70 {

    public final byte opcode;

    public final ArrayList items;

    public ListDispatch(ArrayList items, byte opcode) {
        this.opcode = opcode;
        this.items = items;
    }

    @Override
    public final Object i(Object obj) {
        byte opcode = this.opcode;
        ArrayList arrayList = this.items;
        cw1 unit = cw1.a;
        x31 placement = (x31) obj;
        switch (opcode) {
            case 0:
                int size = arrayList.size();
                // The size is read once, so the list must not shrink during placement.
                for (int i = 0; i < size; i++) {
                    x31.k(placement, (y31) arrayList.get(i), 0, 0);
                }
                return unit;
            case 1:
                int size2 = arrayList.size();
                for (int i = 0; i < size2; i++) {
                    x31.l(placement, (y31) arrayList.get(i), 0, 0);
                }
                return unit;
            default:
                int size3 = arrayList.size();
                for (int i = 0; i < size3; i++) {
                    x31.i(placement, (y31) arrayList.get(i), 0, 0);
                }
                return unit;
        }
    }
}
