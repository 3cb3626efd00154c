/*
 * A single-method callback that accepts one value of any type.
 */
package unnamed;

public interface ObjectReceiver {
    void receive(Object value);
}
