package unnamed;

import kotlin.collections.CollectionsKt;

/** The size of an Iterable when it is a Collection, else 10 (kotlin's collectionSizeOrDefault). */
public final class CollectionSizeUtils {
    private CollectionSizeUtils() {
    }

    public static int collectionSizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int sizeOf(Iterable items) {
        return collectionSizeOrDefault(items);
    }

    public static int capacityOf(Iterable items) {
        return collectionSizeOrDefault(items);
    }
}
