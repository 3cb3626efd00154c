package unnamed;

/** A per-thread scratch value of the text layout code. */
public final class zr1 {
    public static final ThreadLocal a = new ThreadLocal();

    private zr1() {
    }
}
