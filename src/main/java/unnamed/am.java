package unnamed;

/** kotlin collectionSizeOrDefault under its minified holder. */
public final class am {
    private am() {
    }

    public static int s0(Iterable items) {
        return CollectionSizeUtils.collectionSizeOrDefault(items);
    }
}
