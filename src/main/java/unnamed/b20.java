package unnamed;

public final class b20 {
    /** No alignment lines. */
    public static final java.util.Map e = kotlin.collections.MapsKt.emptyMap();
}
