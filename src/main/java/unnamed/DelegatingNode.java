/*
 * An abstract ModifierNode subtype with no members of its own.
 */
package unnamed;

public abstract class DelegatingNode extends ModifierNode {
}
