package unnamed;

/** kotlin Array.getOrNull under its minified holder. */
public final class id {
    private id() {
    }

    public static Object O(int index, Object[] items) {
        return ArrayHelpers.getOrNull(index, items);
    }
}
