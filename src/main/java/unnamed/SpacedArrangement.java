/*
 * A SpacedBy with its space and alignment, adding no behaviour.
 */
package unnamed;

public final class SpacedArrangement extends SpacedBy {
    public SpacedArrangement(float space, Object align) {
        super(space, align);
    }
}
