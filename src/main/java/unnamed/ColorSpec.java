/*
 * A SpacingAlign subclass that only passes its kind to the superclass.
 */
package unnamed;

public final class ColorSpec extends SpacingAlign {
    public ColorSpec(byte kind) {
        super(kind);
    }
}
