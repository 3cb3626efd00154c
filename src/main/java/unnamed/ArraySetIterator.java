/*
 * Walks the set's values array from slot 0 up to the count read at construction. remove is allowed
 * only once after each next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates an ArraySet by slot; remove drops the element next returned last. */
public final class ArraySetIterator implements Iterator {
    public final ArraySet set;
    public int size;
    public int index;
    public boolean canRemove;

    public ArraySetIterator(ArraySet set) {
        this.set = set;
        // size is the count at construction; remove lowers it, but any other change to the set
        // does not.
        this.size = set.count;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        canRemove = true;
        return set.values[index++];
    }

    @Override
    public void remove() {
        if (!canRemove) throw new IllegalStateException("Call next() before removing an element.");
        canRemove = false;
        size--;
        // After a removal, index moves back to the removed slot, so the next call reads whatever
        // value removeAt leaves in that slot.
        set.removeAt(--index);
    }
}
