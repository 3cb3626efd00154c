/*
 * An empty abstract base that gives subclasses no state or behaviour.
 */
package unnamed;

public abstract class LayoutKey {
}
