/*
 * Marks a MutableState type; it adds no members of its own.
 */
package unnamed;

public interface StateValue extends MutableState {
}
