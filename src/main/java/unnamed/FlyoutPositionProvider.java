package unnamed;

/** Computes where a flyout goes. */
public interface FlyoutPositionProvider {
}
