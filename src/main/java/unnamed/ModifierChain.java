/*
 * Marker alias of Modifier, so it inherits the AnyModifier-returning then and align.
 */
package unnamed;

public interface ModifierChain extends Modifier {
}
