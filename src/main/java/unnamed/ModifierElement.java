/*
 * Abstract alias of ModifierNodeElement that inherits its create and update name chain unchanged.
 */
package unnamed;

public abstract class ModifierElement extends ModifierNodeElement {
}
