/*
 * Alias of the app's MutableState that adds no members of its own.
 */
package unnamed;

public interface MutableCell extends MutableState {
}
