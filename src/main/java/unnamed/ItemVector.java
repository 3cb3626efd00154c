/*
 * An array-backed list that grows on demand; callers read content and size directly and must stop
 * at size.
 */
package unnamed;

import java.util.Arrays;

/** A growable array, as compose's MutableVector: content and size are read directly. */
public class ItemVector {
    public Object[] content;
    public int size;

    public ItemVector(Object[] content) {
        this.content = content;
    }

    public void add(Object item) {
        if (size == content.length) {
            // Capacity doubles, with a floor of 16 so that an empty array can grow: 0 becomes 16,
            // then 32.
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        // Later items shift down one slot; with size 3, removing index 0 copies two items.
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        // Clearing the freed last slot drops its reference.
        content[--size] = null;
        return item;
    }
}
