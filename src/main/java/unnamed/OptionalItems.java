/*
 * Keeps the given list, or an empty list whenever bit 0 of mask is set.
 */
package unnamed;

import java.util.List;

public final class OptionalItems {
    public final List items;

    public OptionalItems(int mask, List list) {
        List list1 = (mask & 1) != 0 ? EmptyListValue.INSTANCE : list;
        this.items = list1;
    }
}
