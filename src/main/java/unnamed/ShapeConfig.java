package unnamed;

/** HeaderText's alignment: the same packed TextAlign. */
public final class ShapeConfig extends TextDecoration {
    public ShapeConfig(int value) {
        super(value);
    }
}
