/*
 * Appends into a growable array and reads it through AbstractList; get indexes items directly,
 * without checking against count.
 */
package unnamed;

import java.util.AbstractList;

/** A list over an array read directly: items holds count elements. */
public final class ObjectList extends AbstractList {
    public Object[] items;
    public int count;

    public ObjectList(int capacity) {
        this.items = new Object[capacity];
    }

    @Override
    public boolean add(Object element) {
        // Growing to count * 2 + 1 still works from capacity 0, since the array goes from 0 to 1,
        // then 3, then 7 slots.
        if (count == items.length) items = java.util.Arrays.copyOf(items, count * 2 + 1);
        items[count++] = element;
        return true;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return count;
    }
}
