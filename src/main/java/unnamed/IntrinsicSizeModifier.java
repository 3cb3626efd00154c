/*
 * Sizes its child to the child's own intrinsic width, minimum or maximum according to
 * intrinsicSize, taken at the incoming maximum height. Height stays free from 0 upward. The min
 * and max intrinsic width queries both report the chosen mode's width, while height queries pass
 * straight through.
 */
package unnamed;

public final class IntrinsicSizeModifier extends ModifierNode implements LayoutModifier {
    public IntrinsicMode intrinsicSize;
    /**
     * When true, the fixed-width constraints are constrained by the incoming constraints before
     * the child is measured.
     */
    public boolean enforceConstraints;

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int height) {
        if (this.intrinsicSize == IntrinsicMode.Min) {
            return measurable.minIntrinsicWidth(height);
        }
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final MeasureOutcome measure(MeasureContext context, MeasurableChild measurable, long constraints) {
        int width;
        if (this.intrinsicSize == IntrinsicMode.Min) {
            width = measurable.minIntrinsicWidth(ConstraintsUtil.getMaxHeight(constraints));
        } else {
            width = measurable.maxIntrinsicWidth(ConstraintsUtil.getMaxHeight(constraints));
        }
        // A negative intrinsic width is raised to 0 so it can serve as both minimum and maximum
        // width.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            Preconditions.fail("width must be >= 0");
        }
        long fixedWidth = Constraints.make(width, width, 0, Integer.MAX_VALUE);
        Placeable placed = measurable
                .measure(this.enforceConstraints ? Constraints.constrain(constraints, fixedWidth) : fixedWidth);
        int placedWidth = placed.width;
        int placedHeight = placed.height;
        // The layout reports the size the child actually measured to, and placement goes through a
        // PlaceAction.
        PlaceAction placement = new PlaceAction(placed, (byte) 3);
        return context.layout(placedWidth, placedHeight, EmptyMapValue.INSTANCE, placement);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int height) {
        if (this.intrinsicSize == IntrinsicMode.Min) {
            return measurable.minIntrinsicWidth(height);
        }
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }
}
