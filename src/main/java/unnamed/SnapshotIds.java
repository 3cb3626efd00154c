package unnamed;

import java.util.BitSet;

/** An immutable set of snapshot ids: plus returns a copy with one more. */
public final class SnapshotIds {
    public static final SnapshotIds EMPTY = new SnapshotIds(new BitSet());

    private final BitSet ids;

    private SnapshotIds(BitSet ids) {
        this.ids = ids;
    }

    public final SnapshotIds plus(int id) {
        BitSet copy = (BitSet) ids.clone();
        copy.set(id);
        return new SnapshotIds(copy);
    }
}
