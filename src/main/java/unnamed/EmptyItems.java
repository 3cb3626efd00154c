package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** An empty list that is also its holder's type (ItemLists stores it in a local of this type). */
public final class EmptyItems extends AbstractList implements RandomAccess {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
