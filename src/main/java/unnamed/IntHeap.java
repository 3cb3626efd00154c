package unnamed;

import java.util.Arrays;

/** A growable int list (androidx.collection's MutableIntList) that the copied heap code works on. */
public final class IntHeap {
    /**
     * Starts with room for 16 ints. add doubles the capacity when it is full, giving 32, then 64.
     */
    public int[] content = new int[16];
    public int size;

    /**
     * Reads the array directly, so an index between size and capacity is accepted without error.
     */
    public int get(int index) {
        return content[index];
    }

    public void set(int index, int value) {
        content[index] = value;
    }

    public void add(int value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
    }

    public int removeAt(int index) {
        int value = content[index];
        // Shifts the later elements left by one. Example: with size 4, removeAt(1) moves the items
        // at 2 and 3 into slots 1 and 2.
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        size--;
        return value;
    }
}
