package unnamed;

/** Applies span styles to a text; holder keeps its fonts. */
public final class SpanStyler {
    public final Object holder;

    public SpanStyler(FontHolder holder) {
        this.holder = holder;
    }
}
