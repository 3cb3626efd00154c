/*
 * Describes a border of a given width, brush and outline shape as a modifier element. create
 * builds a fresh ShapeNode from the three values, and update copies them onto an existing node,
 * clearing the node's draw cache for each value that differs. equals and hashCode use the same
 * three values, so an element equal to the previous one describes the same border.
 */
package unnamed;

public final class BorderElement extends ModifierNodeElement {
    public final float width;
    public final Brush brush;
    public final OutlineShape shape;

    public BorderElement(float width, Brush brush, OutlineShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final ModifierNode create() {
        Brush brush = this.brush;
        OutlineShape shape = this.shape;
        float width = this.width;
        return new ShapeNode(width, brush, shape);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BorderElement)) {
            return false;
        }
        BorderElement other = (BorderElement) o;
        // Width is compared through DpUtil.areEqual, while brush uses its own equals.
        return DpUtil.areEqual(this.width, other.width) && this.brush.equals(other.brush)
                && PasswordFormUtilsKt.areEqual(this.shape, other.shape);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ShapeNode node = (ShapeNode) modifierNode;
        // The node keeps the border width in its cornerRadius field, so that field is what gets
        // compared and overwritten here.
        float currentWidth = node.cornerRadius;
        DrawCacheNode drawNode = node.coordinator;
        float width = this.width;
        if (!DpUtil.areEqual(currentWidth, width)) {
            node.cornerRadius = width;
            drawNode.invalidateDrawCache();
        }

        Brush currentBrush = node.brush;
        Brush brush = this.brush;
        if (!PasswordFormUtilsKt.areEqual(currentBrush, brush)) {
            node.brush = brush;
            drawNode.invalidateDrawCache();
        }

        OutlineShape currentShape = node.shape;
        OutlineShape shape = this.shape;
        // A shape change also calls invalidateNode on the node on top of clearing the draw cache,
        // which width and brush changes do not do.
        if (!PasswordFormUtilsKt.areEqual(currentShape, shape)) {
            node.shape = shape;
            drawNode.invalidateDrawCache();
            ComposeUtils.invalidateNode(node);
        }
    }

    @Override
    public final int hashCode() {
        // Example of the fold: 31 * (31 * Float.hashCode(width) + brush hash) + shape hash.
        int i = Float.hashCode(this.width) * 31;
        int i1 = (this.brush.hashCode() + i) * 31;
        return this.shape.hashCode() + i1;
    }

    @Override
    public final String toString() {
        return "BorderModifierNodeElement(width=" + DpUtil.toDisplayString(this.width) + ", brush=" + this.brush
                + ", shape=" + this.shape + ")";
    }
}
