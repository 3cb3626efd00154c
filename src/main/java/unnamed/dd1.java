package unnamed;

/** The metadata group of an empty scatter table. */
public final class dd1 {
    public static final long[] a = androidx.collection.ScatterMapKt.EmptyGroup;
}
