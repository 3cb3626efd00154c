package unnamed;

/**
 * Adds a layout direction and an attach state to LayoutOwner.
 */
public interface LayoutDirectionProvider extends LayoutOwner {
    public abstract fi0 getLayoutDirection();

    public abstract boolean isAttached();
}
