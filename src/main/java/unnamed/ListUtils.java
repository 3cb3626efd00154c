/*
 * Copies a collection into a new ObjectList whose capacity is the collection's size.
 */
package unnamed;

import java.util.Collection;

public final class ListUtils {

    public static ObjectList toList(Collection elements) {
        ObjectList list = new ObjectList(elements.size());
        list.addAll(elements);
        return list;
    }
}
