/*
 * SpacedBy under another name, passing space and alignment straight through.
 */
package unnamed;

public final class TintSpec extends SpacedBy {
    public TintSpec(float space, Object align) {
        super(space, align);
    }
}
