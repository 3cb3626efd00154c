package unnamed;

import java.util.Arrays;

/** Compose's MutableVector with its backing array and size as fields. */
public final class ObjectVector {
    public Object[] elements;
    public int size;

    public ObjectVector(Object[] elements) {
        this.elements = elements;
    }

    public final void clear() {
        Arrays.fill(elements, 0, size, null);
        size = 0;
    }
}
