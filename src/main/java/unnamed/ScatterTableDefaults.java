package unnamed;

/** The metadata group of an empty scatter table. */
public final class ScatterTableDefaults {
    public static final long[] EMPTY_GROUP = androidx.collection.ScatterMapKt.EmptyGroup;
}
