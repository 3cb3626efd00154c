package unnamed;

/**
 * A set kept in the grouped-table layout its readers scan: 8 slots a metadata word, a slot byte
 * below 0x80 marks a full slot. Nothing adds here, so it is always the empty table.
 */
public final class HashedSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];

    public void clear() {
        elements = new Object[0];
        metadata = new long[0];
    }
}
