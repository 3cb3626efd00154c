package unnamed;

/** A content colour as the top bar provides it (packed). */
public final class gm {
    /** Read only to load the class first. */
    public static int h;
    public final long color;

    public gm(long color) {
        this.color = color;
    }
}
