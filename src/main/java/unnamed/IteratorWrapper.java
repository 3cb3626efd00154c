/*
 * Walks a list backwards by mapping hasNext and next onto the delegate's hasPrevious and previous;
 * the delegate must start at the list's end to reach every item.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/** A reversed list's iterator: the source's ListIterator, walked backwards. */
public final class IteratorWrapper implements Iterator {
    public final ListIterator delegate;

    public IteratorWrapper(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }
}
