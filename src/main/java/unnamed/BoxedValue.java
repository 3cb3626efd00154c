/*
 * Holds one object, set once by the constructor, for subclasses.
 */
package unnamed;

public abstract class BoxedValue {
    public final Object value;

    public BoxedValue(Object obj) {
        this.value = obj;
    }
}
