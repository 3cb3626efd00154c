/*
 * A SpacedBy that only passes its space and align to the parent.
 */
package unnamed;

public final class Stroke extends SpacedBy {
    public Stroke(float space, Object align) {
        super(space, align);
    }
}
