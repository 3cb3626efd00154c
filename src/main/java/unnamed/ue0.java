package unnamed;

/** An int range, first to last inclusive. */
public final class ue0 {
    public final int first;
    public final int last;

    public ue0(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
