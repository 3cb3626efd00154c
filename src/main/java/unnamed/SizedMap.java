package unnamed;

/** A hash map made with an initial capacity. */
public final class SizedMap extends java.util.HashMap {
    public SizedMap(int capacity) {
        super(capacity);
    }
}
