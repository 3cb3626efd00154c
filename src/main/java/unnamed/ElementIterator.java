/*
 * Iterates over sibling groups of a VersionedSlotTable from a start index up to an end index,
 * yielding one SlotTableGroup per group and jumping over each group's nested entries.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ElementIterator implements Iterator, KMappedMarker {

    public final VersionedSlotTable table;

    public final int end;

    public int index;

    public final int version;

    public ElementIterator(VersionedSlotTable table, int index, int end) {
        this.table = table;
        this.end = end;
        this.index = index;
        // The version is captured once. next() calls ModificationErrors.concurrentModification() if the table's l has changed since.
        this.version = table.version;
        // An open writer is reported as soon as the iterator is built, not only on a later read.
        if (table.writerOpen) {
            ModificationErrors.concurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        // Compares indices only; the version check happens in next.
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        VersionedSlotTable table = this.table;
        int version = this.version;
        if (table.version != version) {
            ModificationErrors.concurrentModification();
        }
        int current = this.index;
        // Entries are five ints wide; the fourth holds the entry's size.
        this.index = table.groups[current * 5 + 3] + current;
        // The group gets the version captured at construction, not the table's current one.
        return new SlotTableGroup(table, current, version);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
