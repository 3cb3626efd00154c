package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/** A reversed read-only view of a list (kotlin's asReversed). */
public final class ReversedList extends AbstractList {
    private final List delegate;

    public ReversedList(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return delegate.get(delegate.size() - 1 - index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    /** Walks the source backwards (ScreenLambda reads the wrapped ListIterator itself). */
    @Override
    public Iterator iterator() {
        return new IteratorWrapper(delegate.listIterator(delegate.size()));
    }
}
