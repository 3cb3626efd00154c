package unnamed;

/** A draw scope: what it draws with is in e. */
public final class ak {
    public final Params e = new Params();

    public static final class Params {
        public pw a;
        public fi0 b;
        public yj c;
        public long d;
    }
}
