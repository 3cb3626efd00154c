package unnamed;

/** One group of a dj1 table, read at the table version it was made at. */
public final class ej1 {
    public final dj1 table;
    public final int group;
    public final int version;

    public ej1(dj1 table, int group, int version) {
        this.table = table;
        this.group = group;
        this.version = version;
    }
}
