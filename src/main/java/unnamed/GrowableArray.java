package unnamed;

/** A growable array of items (the node walks' stack, a list being collected). */
public final class GrowableArray {
    public Object[] content;
    public int size;

    public GrowableArray(Object[] content) {
        this.content = content;
    }

    /** Adds at the end, doubling the array when full. */
    public void add(Object item) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(1, size * 2));
        }
        content[size++] = item;
    }
}
