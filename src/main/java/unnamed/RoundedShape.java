/*
 * A SpacedBy built from a space and an alignment that adds nothing.
 */
package unnamed;

public final class RoundedShape extends SpacedBy {
    public RoundedShape(float space, Object align) {
        super(space, align);
    }
}
