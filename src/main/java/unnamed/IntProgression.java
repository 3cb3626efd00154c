package unnamed;

/** The bounds of an until range as fields (RequestQueue reads first and last). */
public final class IntProgression {
    public final int first;
    public final int last;

    public IntProgression(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
