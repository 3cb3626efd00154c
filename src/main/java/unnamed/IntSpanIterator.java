/*
 * Yields each int from first to last inclusive, in ascending order. The hasNext field is public,
 * so callers can read it without calling the method.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

/** Ascending int iterator with a public hasNext field (kotlin's IntProgressionIterator, step 1). */
public final class IntSpanIterator extends IntIterator {
    public boolean hasNext;
    private final int last;
    private int next;

    public IntSpanIterator(int first, int last) {
        this.last = last;
        // When first > last, the iterator starts out empty.
        this.hasNext = first <= last;
        this.next = first;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        // Stops at last rather than incrementing past it, so a last of Integer.MAX_VALUE does not
        // overflow.
        if (value == last) {
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }
}
