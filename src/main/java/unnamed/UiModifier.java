/*
 * A subtype of Modifier that adds no members of its own.
 */
package unnamed;

public interface UiModifier extends Modifier {
}
