package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** A view of list[fromIndex, fromIndex + length) whose bounds the caller moves along. */
public final class MovingSubList extends AbstractList implements RandomAccess {
    public final List list;
    public int fromIndex;
    public int length;

    public MovingSubList(List list) {
        this.list = list;
    }

    public Object get(int index) {
        RangeChecks.checkElementIndex(index, length);
        return list.get(fromIndex + index);
    }

    public int size() {
        return length;
    }
}
