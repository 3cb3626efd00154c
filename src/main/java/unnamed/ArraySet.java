/*
 * Keeps a set as two parallel arrays, hashes and values, with the first count slots in use. Every
 * lookup goes through ContainerHelpers.indexOf with the element's hash, using 0 for null. add
 * treats a negative result as the complement of the slot to insert at: it shifts later slots
 * right, and grows the arrays first when they are full. remove and retainAll both go through
 * removeAt, which shifts slots left and may shrink the arrays. Mutators compare count against a
 * snapshot taken at the start and throw ConcurrentModificationException if it moved.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, EntryContract, MutableSetMarker {
    /**
     * Stored hash of each element, index-aligned with values; only indices below count are
     * meaningful, and hashCode sums them.
     */
    public int[] hashes = ContainerHelpers.EMPTY_INTS;
    public Object[] values = ContainerHelpers.EMPTY_OBJECTS;
    /**
     * Number of occupied slots, which may be smaller than the array lengths.
     */
    public int count;

    /**
     * Removes the slot at index and returns the element it held; a set with one element is reset
     * to the shared empty arrays. Otherwise the arrays shrink only when capacity exceeds 8 and
     * fewer than a third of the slots are used. For example, with capacity 48 and 10 elements, 10
     * < 16, so new arrays of 10 + 5 = 15 slots are made.
     */
    public final Object removeAt(int index) {
        int oldSize = this.count;
        Object[] oldValues = this.values;
        Object obj = oldValues[index];
        if (oldSize <= 1) {
            clear();
        } else {
            int i = oldSize - 1;
            int[] oldHashes = this.hashes;
            int length = oldHashes.length;
            int i2 = 8;
            // Keep-in-place branch: copy slots index+1..count-1 one step left to close the gap,
            // then null the last slot so it no longer holds the moved element.
            if (length <= 8 || oldSize >= oldHashes.length / 3) {
                if (index < i) {
                    int i3 = index + 1;
                    Lists.copyInts(oldHashes, oldHashes, index, i3, oldSize);
                    Object[] currentValues = this.values;
                    Lists.copyObjects(currentValues, currentValues, index, i3, oldSize);
                }
                this.values[i] = null;
            } else {
                // The new capacity is 8 for sets of up to 8 elements, and 1.5 times the old size
                // above that.
                if (oldSize > 8) {
                    i2 = oldSize + (oldSize >> 1);
                }
                int[] previousHashes = this.hashes;
                this.hashes = new int[i2];
                this.values = new Object[i2];
                // Rebuild into the smaller arrays in two pieces: first the prefix before index,
                // then the suffix after it, moved one slot left.
                if (index > 0) {
                    Lists.copyIntsDefault(previousHashes, this.hashes, 0, index, 6);
                    Lists.copyObjectsDefault(oldValues, this.values, 0, index, 6);
                }
                if (index < i) {
                    int i4 = index + 1;
                    Lists.copyInts(previousHashes, this.hashes, index, i4, oldSize);
                    Lists.copyObjects(oldValues, this.values, index, i4, oldSize);
                }
            }
            // If count changed while copying, another modification ran during this one.
            if (oldSize != this.count) {
                throw new ConcurrentModificationException();
            }
            this.count = i;
        }
        return obj;
    }

    /**
     * Returns false when an equal element is already present; otherwise it inserts the element at
     * the slot that indexOf reported.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        int index;
        int hash;
        int oldSize = this.count;
        if (obj == null) {
            index = ContainerHelpers.indexOf(this, null, 0);
            hash = 0;
        } else {
            hash = obj.hashCode();
            index = ContainerHelpers.indexOf(this, obj, hash);
        }
        if (index >= 0) {
            return false;
        }
        int i = ~index;
        int[] oldHashes = this.hashes;
        // Full arrays grow to 4 below 4 elements, to 8 for 4 to 7 elements, and to 1.5 times the
        // size from 8 up (8 becomes 12). The old contents are copied over whole before the insert
        // shifts anything.
        if (oldSize >= oldHashes.length) {
            int i2 = 8;
            if (oldSize >= 8) {
                i2 = oldSize + (oldSize >> 1);
            } else if (oldSize < 4) {
                i2 = 4;
            }
            Object[] oldValues = this.values;
            int[] newHashes = new int[i2];
            this.hashes = newHashes;
            this.values = new Object[i2];
            if (oldSize != this.count) {
                throw new ConcurrentModificationException();
            }
            if (newHashes.length != 0) {
                Lists.copyIntsDefault(oldHashes, newHashes, 0, oldHashes.length, 6);
                Lists.copyObjectsDefault(oldValues, this.values, 0, oldValues.length, 6);
            }
        }
        // Shift slots i..count-1 one step right to open slot i.
        if (i < oldSize) {
            int[] currentHashes = this.hashes;
            Lists.copyInts(currentHashes, currentHashes, i + 1, i, oldSize);
            Object[] currentValues = this.values;
            Lists.copyObjects(currentValues, currentValues, i + 1, i, oldSize);
        }
        int i3 = this.count;
        // Also rejects an insert slot outside the current arrays.
        if (oldSize != i3 || i >= this.hashes.length) {
            throw new ConcurrentModificationException();
        }
        this.hashes[i] = hash;
        this.values[i] = obj;
        this.count = i3 + 1;
        return true;
    }

    /**
     * Grows the arrays once, to count plus the incoming size, so the per-element add calls need no
     * regrowth; duplicates just leave spare capacity. Returns true if at least one add changed the
     * set.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        // getClass throws NullPointerException on a null collection before any state changes.
        collection.getClass();
        int i = this.count;
        int size = collection.size() + i;
        int[] oldHashes = this.hashes;
        int length = oldHashes.length;
        int i2 = this.count;
        if (length < size) {
            Object[] oldValues = this.values;
            int[] newHashes = new int[size];
            this.hashes = newHashes;
            this.values = new Object[size];
            if (i2 > 0) {
                Lists.copyIntsDefault(oldHashes, newHashes, 0, i2, 6);
                Lists.copyObjectsDefault(oldValues, this.values, 0, this.count, 6);
            }
        }
        if (i != this.count) {
            throw new ConcurrentModificationException();
        }
        Iterator it = collection.iterator();
        boolean z = false;
        while (it.hasNext()) {
            z |= add(it.next());
        }
        return z;
    }

    /**
     * Switches to the shared empty arrays instead of nulling slots, so a cleared set keeps no
     * capacity.
     */
    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        int i;
        if (this.count != 0) {
            this.hashes = ContainerHelpers.EMPTY_INTS;
            this.values = ContainerHelpers.EMPTY_OBJECTS;
            i = 0;
            this.count = 0;
        } else {
            i = 0;
        }
        if (i != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        int index;
        if (obj == null) {
            index = ContainerHelpers.indexOf(this, null, 0);
        } else {
            index = ContainerHelpers.indexOf(this, obj, obj.hashCode());
        }
        return index >= 0;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equal to any Set of the same size that contains every element here. A NullPointerException
     * or ClassCastException from the other set's contains gives false instead of propagating.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        if (this.count != ((Set) obj).size()) {
            return false;
        }
        try {
            int i = this.count;
            for (int i2 = 0; i2 < i; i2++) {
                if (!((Set) obj).contains(this.values[i2])) {
                    return false;
                }
            }
            return true;
        } catch (NullPointerException | ClassCastException unused) {
            return false;
        }
    }

    /**
     * Null elements count as 0, so the sum matches the Set rule of adding up element hash codes.
     */
    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        int[] currentHashes = this.hashes;
        int i = this.count;
        int hashSum = 0;
        for (int i2 = 0; i2 < i; i2++) {
            hashSum += currentHashes[i2];
        }
        return hashSum;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.count <= 0;
    }

    @Override // java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        return new ArraySetIterator(this);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        int index;
        if (obj == null) {
            index = ContainerHelpers.indexOf(this, null, 0);
        } else {
            index = ContainerHelpers.indexOf(this, obj, obj.hashCode());
        }
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        boolean z = false;
        while (it.hasNext()) {
            z |= remove(it.next());
        }
        return z;
    }

    /**
     * Walks from the last slot down, because removeAt shifts only the already visited higher slots
     * left and so never skips an unvisited element.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        boolean z = false;
        for (int i = this.count - 1; -1 < i; i--) {
            if (!SetUtils.containsElement(collection, this.values[i])) {
                removeAt(i);
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.count;
    }

    /**
     * Prints as {a, b}; a set that contains itself shows (this Set) in that place instead of
     * recursing forever.
     */
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.count * 14);
        sb.append('{');
        int i = this.count;
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            Object obj = this.values[i2];
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        // Copies only the first count slots, leaving out spare capacity.
        return Lists.copyOfRange(this.values, 0, this.count);
    }

    /**
     * Fills the caller's array when it is large enough, writing null just after the last element
     * if room remains. Otherwise it allocates a new array of the same component type, sized to
     * count.
     */
    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] array) {
        array.getClass();
        int i = this.count;
        if (array.length < i) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), i);
        } else if (array.length > i) {
            array[i] = null;
        }
        Lists.copyObjects(this.values, array, 0, 0, this.count);
        return array;
    }
}
