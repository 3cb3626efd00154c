/*
 * Marks a Lambda2 as a layer block, adding no members of its own.
 */
package unnamed;

public interface LayerBlock extends Lambda2 {
}
