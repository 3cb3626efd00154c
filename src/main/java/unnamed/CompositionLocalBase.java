/*
 * An abstract base whose constructor accepts a kind and discards it.
 */
package unnamed;

public abstract class CompositionLocalBase {

    public CompositionLocalBase(int kind) {
    }
}
