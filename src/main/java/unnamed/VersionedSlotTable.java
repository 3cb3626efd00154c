package unnamed;

/** A slot table: e holds its groups (five ints each), k is set while a writer is open, l counts its versions. */
public final class VersionedSlotTable {
    public int[] groups = new int[0];
    public boolean writerOpen;
    public int version;
}
