/*
 * Index checks that throw on bad input and otherwise return nothing.
 */
package unnamed;

/** kotlin AbstractList's index checks (internal there). */
public final class RangeChecks {
    private RangeChecks() {
    }

    /**
     * Valid indexes run from 0 to size - 1, so with size 3 an index of 3 throws.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * fromIndex may equal toIndex (an empty range), and toIndex may equal size.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        // Both bounds already lie inside 0..size here, so a range like 5..3 in size 10 gets
        // IllegalArgumentException.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
