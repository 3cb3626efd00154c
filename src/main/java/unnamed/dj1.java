package unnamed;

/** A slot table: e holds its groups (five ints each), k is set while a writer is open, l counts its versions. */
public final class dj1 {
    public int[] e = new int[0];
    public boolean k;
    public int l;
}
