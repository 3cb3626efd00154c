package unnamed;

/** A content colour as the top bar provides it (packed). */
public final class PackedColor {
    /** Read only to load the class first. */
    public static int LOAD_MARKER;
    public final long color;

    public PackedColor(long color) {
        this.color = color;
    }
}
