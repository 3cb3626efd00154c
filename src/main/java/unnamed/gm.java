package unnamed;

/** A content colour as the top bar provides it (packed). */
public final class gm {
    public final long color;

    public gm(long color) {
        this.color = color;
    }
}
