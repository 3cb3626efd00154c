/*
 * Read-only window onto positions offset to offset + size of an immutable list; get checks the
 * index and then shifts it by offset. subList adds offset to the new bounds and wraps the same
 * source, so views never chain: a view over 2..7 asked for 1..3 becomes a view over 3..5 of the
 * source.
 */
package unnamed;

import java.util.List;

public final class SubListView extends BaseList {
    public final ImmutableListBase source;
    public final int offset;
    public final int size;

    public SubListView(ImmutableListBase immutableListBase, int i, int i2) {
        super(0);
        this.source = immutableListBase;
        this.offset = i;
        // The range is checked against the source's size before size is computed from it.
        CoroutineScopes.checkRangeIndexes(i, i2, immutableListBase.getSize());
        this.size = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override // java.util.List
    public final Object get(int index) {
        CoroutineScopes.checkElementIndex(index, this.size);
        return this.source.get(this.offset + index);
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        CoroutineScopes.checkRangeIndexes(i, i2, this.size);
        ImmutableListBase immutableListBase = this.source;
        int i3 = this.offset;
        return new SubListView(immutableListBase, i + i3, i2 + i3);
    }
}
