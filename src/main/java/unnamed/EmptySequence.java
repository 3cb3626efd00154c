/*
 * A singleton sequence with no elements: iteration ends at once, and take gives back the same
 * instance, since any prefix of it is also empty.
 */
package unnamed;

import kotlin.collections.EmptyIterator;
import java.util.Iterator;

public final class EmptySequence implements ElementSequence, TakeableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final ElementSequence take() {
        return INSTANCE;
    }
}
