package unnamed;

/** A per-thread scratch value of the text layout code. */
public final class TextLayoutScratch {
    public static final ThreadLocal SCRATCH = new ThreadLocal();

    private TextLayoutScratch() {
    }
}
