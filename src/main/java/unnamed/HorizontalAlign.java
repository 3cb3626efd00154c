/*
 * A SpacingAlign that only passes its kind byte up to its superclass.
 */
package unnamed;

public final class HorizontalAlign extends SpacingAlign {
    public HorizontalAlign(byte kind) {
        super(kind);
    }
}
