/*
 * Alias of MutableState under another name that adds no members.
 */
package unnamed;

public interface MutableValue extends MutableState {
}
