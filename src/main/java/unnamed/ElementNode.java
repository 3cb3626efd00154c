/*
 * An abstract ModifierNode subclass with no members of its own.
 */
package unnamed;

public abstract class ElementNode extends ModifierNode {
}
