/*
 * Lays out one child inside a scroll container along one axis, chosen by vertical, and reports
 * back to a shared ScrollPositionState. measure gives the child an unlimited size on that axis and
 * clips the reported size to the incoming limits. It writes the overflow, viewport and content
 * sizes into state and hands the placeable to a ScrollContentPlacement. The intrinsic queries and
 * applySemantics follow the same vertical flag. state and vertical are mutable fields, so each
 * call reads their current values.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class OrientedSizeNode extends LayoutModifierNodeBase implements MeasuringModifierNode, SemanticsPropertiesNode {
    public ScrollPositionState state;
    public boolean vertical;

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable measurable, int size) {
        // Width queries get Integer.MAX_VALUE in place of the given height only when horizontal,
        // and the height queries get it only when vertical. Otherwise the given size passes
        // through unchanged.
        return measurable.minIntrinsicWidth(!this.vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable measurable, int size) {
        return measurable.minIntrinsicHeight(this.vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final LayoutResult measure(ModifierMeasureScope measureScope, IntrinsicMeasurable measurable, long constraints) {
        LayoutStatics.checkScrollableConstraints(constraints, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        int heightLimit = this.vertical ? Integer.MAX_VALUE : ConstraintOps.maxHeight(constraints);
        // PackedConstraints.a receives 0 and a width limit, then 0 and a height limit. The limit
        // on the scroll axis is Integer.MAX_VALUE, and the other axis keeps the incoming maximum.
        MeasuredPlaceable placeable = measurable.measure(PackedConstraints.a(constraints, 0, this.vertical ? ConstraintOps.maxWidth(constraints) : Integer.MAX_VALUE, 0, heightLimit, 5));
        int width = placeable.e;
        int maxWidth = ConstraintOps.maxWidth(constraints);
        // The reported size is the child's size clipped to the incoming maxima. For example, a
        // child 300 tall under maxHeight 200 reports height 200.
        if(width > maxWidth) {
            width = maxWidth;
        }

        int height = placeable.f;
        int maxHeight = ConstraintOps.maxHeight(constraints);
        if(height > maxHeight) {
            height = maxHeight;
        }

        // Part of the content that does not fit along the scroll axis
        int range = placeable.f - height;
        // Both overflows are computed and one is kept. Because each size was clipped to at most
        // the child's own, range is never negative. For example, vertical with a 300-tall child in
        // 200 gives 100, and a child that fits gives 0.
        int horizontalRange = placeable.e - width;
        if(!this.vertical) {
            range = horizontalRange;
        }

        ScrollPositionState state = this.state;
        SnapshotIntState maxValue = state.maxValue;
        SnapshotIntState value = state.value;
        // maxValue is set first, and then value is lowered to range when above it. If the content
        // shrinks, value cannot stay past the new end.
        maxValue.setIntValue(range);
        // The current snapshot and its read observer, which is null when there is no current
        // snapshot, are captured before the switch, so restoreNonObservable can put both back.
        SnapshotHandle previous = SnapshotObservation.currentThreadSnapshot();
        Lambda2 observer;
        if(previous != null) {
            observer = previous.getReadObserver();
        }
        else {
            observer = null;
        }

        // SnapshotObservation.restoreNonObservable in the finally block runs even if h throws, so previous is restored.
        SnapshotHandle current = SnapshotObservation.makeCurrentNonObservable(previous);
        try {
            if(value.getIntValue() > range) {
                value.setIntValue(range);
            }
        }
        finally {
            SnapshotObservation.restoreNonObservable(previous, current, observer);
        }

        // viewportSize takes the clipped size on the scroll axis and contentSize takes the child's
        // full size there. contentSize minus viewportSize therefore equals range, for example 300
        // - 200 = 100.
        this.state.viewportSize.setIntValue((this.vertical ? height : width));
        this.state.contentSize.setIntValue((this.vertical ? placeable.f : placeable.e));
        // Each measure pass resets scrollInProgress to false.
        this.state.scrollInProgress.setValue(Boolean.FALSE);
        // range, this node and the placeable go to ScrollContentPlacement, which does the actual
        // placing.
        ScrollContentPlacement placement = new ScrollContentPlacement(((byte)1), range, this, placeable);
        return measureScope.h0(width, height, AlignmentLineDefaults.EMPTY, placement);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable measurable, int size) {
        return measurable.maxIntrinsicHeight(this.vertical ? Integer.MAX_VALUE : size);
    }

    /**
     * The same range pair is registered under ScrollAxisRangeKeys.VERTICAL_SCROLL_AXIS_RANGE when vertical and under ScrollAxisRangeKeys.HORIZONTAL_SCROLL_AXIS_RANGE otherwise, never
     * both.
     */
    @Override
    public final void applySemantics(SemanticsScope config) {
        ScrollContainerSemantics.setTraversalGroup(config);
        // The two readers differ only in their byte tag, 0 or 1, and both read from this node.
        ScrollAxisRange axisRange = new ScrollAxisRange(new ScrollRangeReader(this, (byte) 0), new ScrollRangeReader(this, (byte) 1));
        if(this.vertical) {
            ScrollAxisRangeKeys.VERTICAL_SCROLL_AXIS_RANGE.getClass();
            config.a(ScrollAxisRangeKeys.VERTICAL_SCROLL_AXIS_RANGE, axisRange);
            return;
        }

        ScrollAxisRangeKeys.HORIZONTAL_SCROLL_AXIS_RANGE.getClass();
        config.a(ScrollAxisRangeKeys.HORIZONTAL_SCROLL_AXIS_RANGE, axisRange);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable measurable, int size) {
        return measurable.maxIntrinsicWidth(!this.vertical ? Integer.MAX_VALUE : size);
    }
}
