/*
 * Iterates elements of a tree of 32-slot arrays by position, in both directions. The levels array
 * caches the node on each level of the path to the current index, so a step inside one leaf only
 * changes the slot index & 31. When a step crosses a leaf boundary, ascend re-descends only the
 * levels that changed.
 */
package unnamed;

public final class EntryIterator extends CursorBase {
    public Object[] levels;
    public int depth;
    public boolean atEnd;

    public EntryIterator(Object[] rootNode, int startIndex, int size, int depth) {
        super(startIndex, size);
        this.depth = depth;
        this.levels = new Object[depth];
        // An iterator created at the end builds the path for the last element, size - 1, so
        // previous can read it without re-descending.
        boolean alreadyFinished = (startIndex == size);
        this.atEnd = alreadyFinished;
        this.levels[0] = rootNode;
        descend(startIndex - (alreadyFinished ? 1 : 0), 1);
    }

    public final Object currentValue() {
        int slot = index & 31;
        Object[] leaf = (Object[]) this.levels[this.depth - 1];
        return leaf[slot];
    }

    // Fills the level path below the given level for the element at index.
    public final void descend(int index, int level) {
        int shift = (this.depth - level) * 5;
        while (level < this.depth) {
            Object[] parent = (Object[]) this.levels[level - 1];
            this.levels[level] = parent[BitOps.indexSegment(index, shift)];
            shift -= 5;
            level++;
        }
    }

    // Re-descends only the levels whose index segment equals the given boundary value.
    public final void ascend(int index) {
        // After next moves index to 32 in a depth-3 tree, the lowest segment is 0 and the next is
        // 1. So shift ends at 5, step is 1, and only the leaf at level 2 is reloaded.
        int shift = 0;
        while (BitOps.indexSegment(this.index, shift) == index) {
            shift += 5;
        }
        if (shift > 0) {
            int step = (depth - 1) - shift / 5;
            descend(this.index, step + 1);
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            Logger.noSuchElement();
            return null;
        }
        Object value = currentValue();
        index++;
        if (index == size) {
            atEnd = true;
            return value;
        }
        ascend(0);
        return value;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            Logger.noSuchElement();
            return null;
        }
        index--;
        if (atEnd) {
            atEnd = false;
            return currentValue();
        }
        ascend(31);
        return currentValue();
    }
}
