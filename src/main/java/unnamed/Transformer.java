/*
 * A function type taking a value, a comparable, a progress and a final value.
 */
package unnamed;

public interface Transformer extends FunctionType {
    Object transform(Object value, Comparable comparable, Object progress, Object finalValue);
}
