/*
 * Reports an element's current bounds, typed only as Object.
 */
package unnamed;

public interface PositionedNode {
    Object currentBounds();
}
