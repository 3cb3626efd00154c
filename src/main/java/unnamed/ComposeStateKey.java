/*
 * A marker interface that gives NodeSetter another name and adds no members.
 */
package unnamed;

public interface ComposeStateKey extends NodeSetter {
}
