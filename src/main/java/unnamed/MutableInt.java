/*
 * Holds a single int that callers read and write through the public field.
 */
package unnamed;

public final class MutableInt {
    public int value;
}
