/*
 * Forwards to CollectionSizeUtils.collectionSizeOrDefault under a shorter name.
 */
package unnamed;

/** See CollectionSizeUtils. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    public static int sizeOrDefault(Iterable items) {
        return CollectionSizeUtils.collectionSizeOrDefault(items);
    }
}
