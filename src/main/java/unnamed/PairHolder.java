package unnamed;

/** A saved value made of two states (BinaryActionDispatcher 28 saves both). */
public final class PairHolder {
    public Pair pair;

    public static final class Pair {
        public Object first;
        public Object second;
    }
}
