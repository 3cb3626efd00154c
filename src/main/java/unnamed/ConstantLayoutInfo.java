/*
 * Supplies a fixed layout value that is never pinned; getValue returns the constructor's value on
 * every call.
 */
package unnamed;

public final class ConstantLayoutInfo implements LayoutInfoSource {
    public final LayoutValue value;

    public ConstantLayoutInfo(LayoutValue value) {
        this.value = value;
    }

    @Override
    public final boolean isPinned() {
        return false;
    }

    @Override
    public final LayoutValue getValue() {
        return this.value;
    }
}
