package unnamed;

/** kotlin Array.getOrNull under its minified holder. */
public final class ArrayAccess {
    private ArrayAccess() {
    }

    public static Object getOrNull(int index, Object[] items) {
        return ArrayHelpers.getOrNull(index, items);
    }
}
