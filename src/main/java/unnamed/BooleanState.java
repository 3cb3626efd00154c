/*
 * A MutableState subtype that declares no members of its own.
 */
package unnamed;

public interface BooleanState extends MutableState {
}
