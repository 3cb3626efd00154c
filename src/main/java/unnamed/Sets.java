package unnamed;

/**
 * Holds one shared empty HashedSet.
 */
public final class Sets {
    public static final HashedSet EMPTY = new HashedSet();
}
