package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, mg0 {

    public final dj1 table;

    public final int end;

    public int index;

    public final int version;

    public ElementIterator(dj1 table, int index, int end) {
        this.table = table;
        this.end = end;
        this.index = index;
        // The version is captured once. next() calls fj1.e() if the table's l has changed since.
        this.version = table.l;
        if (table.k) {
            fj1.e();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        dj1 table = this.table;
        int version = this.version;
        if (table.l != version) {
            fj1.e();
        }
        // For example, an entry at index 2 whose size field holds 3 moves the index to 5.
        int current = this.index;
        // Entries are five ints wide; the fourth holds the entry's size.
        this.index = table.e[current * 5 + 3] + current;
        return new ej1(table, current, version);
    }

    @Override
    public final void remove() {
        // Read-only, so remove always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
