/*
 * Base for immutable lists whose modifying operations return new lists. Queries are built on
 * indexOf and listIterator, and bulk addition goes through a mutable builder.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableListBase extends AbstractListBase {
    public abstract ImmutableListBase filter(ElementPredicate predicate);

    public abstract ImmutableListBase insert(int i, Object obj);

    public abstract ImmutableListBase removeAt(int i);

    public abstract ImmutableListBase replaceAt(int i, Object obj);

    public abstract ListBuilder builder();

    public abstract ImmutableListBase withElement(Object obj);

    @Override
    public final boolean contains(Object element) {
        // Membership is decided by indexOf, so it uses the same equality test as indexOf.
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable $this$all$iv = (Iterable) elements;
        // An empty argument is contained in any list, even an empty one. Otherwise the check stops
        // at the first element this list lacks.
        if (($this$all$iv instanceof Collection) && ((Collection) $this$all$iv).isEmpty()) {
            return true;
        }
        for (Object element$iv : $this$all$iv) {
            if (!contains(element$iv)) {
                return false;
            }
        }
        return true;
    }

    public ImmutableListBase withAll(Collection elements) {
        // Every element is appended to a builder seeded from this list, and the result is a new
        // list. This list itself is not changed.
        ListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public final Iterator iterator() {
        // Both iterators start at index 0 of the subclass's list iterator.
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Returns a SubListView over this list with the given bounds.
        return new SubListView(this, fromIndex, toIndex);
    }

    public ImmutableListBase() {
        super(0);
    }
}
