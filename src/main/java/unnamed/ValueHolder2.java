/*
 * Keeps the styled text it started with next to a mutable current value; the two are the same
 * object at construction.
 */
package unnamed;

public final class ValueHolder2 {
    public final StyledText initialValue;
    public StyledText value;

    public ValueHolder2(StyledText initialValue) {
        this.initialValue = initialValue;
        this.value = initialValue;
    }
}
