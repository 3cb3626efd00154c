package unnamed;

/** A set of layout nodes that wait for one pass. */
public final class y4 {
    public final lk1 f = new lk1();

    public y4(byte kind) {
    }

    public void e(vi0 node) {
        f.add(node);
    }
}
