/*
 * A callback interface that takes one element of any type per call.
 */
package unnamed;

public interface ElementConsumer {
    void accept(Object element);
}
