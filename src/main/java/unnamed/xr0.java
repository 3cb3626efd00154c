package unnamed;

public abstract class xr0 extends ModifierNode {
}
