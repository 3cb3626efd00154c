/*
 * Extends LayoutOwner with a layout direction and an attachment check.
 */
package unnamed;

public interface LayoutDirectionProvider extends LayoutOwner {
    public abstract LayoutDirectionKind getLayoutDirection();

    public abstract boolean isAttached();
}
