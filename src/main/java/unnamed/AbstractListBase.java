package unnamed;

import kotlin.collections.AbstractList;

/** kotlin's AbstractList; the int is the unused argument the subclasses pass. */
public abstract class AbstractListBase extends AbstractList {
    public AbstractListBase(int unused) {
    }
}
