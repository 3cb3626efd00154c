package unnamed;

/** One emoji of the metadata: its table, and in c whether the font draws it (1 no, 2 yes, 0 unchecked). */
public final class lv1 {
    public final gq0 item;
    public int c;
    /** Drawn by the platform rather than from the metadata font. */
    public boolean excluded;

    public lv1(gq0 item) {
        this.item = item;
    }

    public gq0 b() {
        return item;
    }
}
