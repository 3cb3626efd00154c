/*
 * An arrangement alignment that passes its kind to SpacingAlign unchanged.
 */
package unnamed;

public final class ArrangementAlignment extends SpacingAlign {
    public ArrangementAlignment(byte kind) {
        super(kind);
    }
}
